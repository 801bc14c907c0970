/*
 * Holds typed references to the required child views of the fullscreen interstitial layout, whose
 * root is a RelativeLayout. The inflate methods inflate that layout and hand it to bind. bind
 * looks up 15 IDs in a fixed order and builds the object only if every one is found; otherwise it
 * throws and names the first missing ID. mainViewWrapper is not searched for: it is the root
 * itself, so that field and getRoot return the same view.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class ApplovinNativeFullscreenInterstitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContentWrap;

  @NonNull
  public final RelativeLayout adImageWrapper;

  @NonNull
  public final RelativeLayout adLabel;

  @NonNull
  public final TextView adLabelTxt;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final RelativeLayout contentTextWrapCenter;

  @NonNull
  public final RelativeLayout contentTextWrapper;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final RelativeLayout mainViewWrapper;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final RelativeLayout nativeUnifiedAdWrap;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final TextView tapToContinueLabel;

  @NonNull
  public final TextView titleTextView;

  /**
   * Declared as a RelativeLayout, not a Button. If x_button in the layout becomes another class,
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout xButton;

  /**
   * Only bind calls this, after every lookup has succeeded. The root arrives twice, as rootView
   * and as mainViewWrapper, and both fields end up holding the same object.
   */
  private ApplovinNativeFullscreenInterstitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContentWrap, @NonNull RelativeLayout adImageWrapper,
      @NonNull RelativeLayout adLabel, @NonNull TextView adLabelTxt,
      @NonNull TextView bodyTextView, @NonNull RelativeLayout contentTextWrapCenter,
      @NonNull RelativeLayout contentTextWrapper, @NonNull Button ctaButton,
      @NonNull ImageView iconImageView, @NonNull RelativeLayout mainViewWrapper,
      @NonNull FrameLayout mediaViewContainer, @NonNull RelativeLayout nativeUnifiedAdWrap,
      @NonNull FrameLayout optionsView, @NonNull TextView tapToContinueLabel,
      @NonNull TextView titleTextView, @NonNull RelativeLayout xButton) {
    this.rootView = rootView;
    this.adContentWrap = adContentWrap;
    this.adImageWrapper = adImageWrapper;
    this.adLabel = adLabel;
    this.adLabelTxt = adLabelTxt;
    this.bodyTextView = bodyTextView;
    this.contentTextWrapCenter = contentTextWrapCenter;
    this.contentTextWrapper = contentTextWrapper;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mainViewWrapper = mainViewWrapper;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
    this.optionsView = optionsView;
    this.tapToContinueLabel = tapToContinueLabel;
    this.titleTextView = titleTextView;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinNativeFullscreenInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are not turned into
    // layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeFullscreenInterstitialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. That way the inflate call returns the layout's own
    // root, which bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.applovin_native_fullscreen_interstitial, parent, false);
    // A true attachToParent requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeFullscreenInterstitialBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it holds the ID that was not found.
    int id;
    // Leaving this block by break skips the constructor, so an instance exists only when all 15
    // lookups have found a view.
    missingId: {
      id = R.id.ad_content_wrap;
      // The assignment casts the found view to RelativeLayout; a view of another class with this
      // ID throws ClassCastException instead of reaching the null check.
      RelativeLayout adContentWrap = rootView.findViewById(id);
      if (adContentWrap == null) {
        break missingId;
      }

      id = R.id.adImageWrapper;
      RelativeLayout adImageWrapper = rootView.findViewById(id);
      if (adImageWrapper == null) {
        break missingId;
      }

      id = R.id.ad_label;
      RelativeLayout adLabel = rootView.findViewById(id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.ad_label_txt;
      TextView adLabelTxt = rootView.findViewById(id);
      if (adLabelTxt == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.contentTextWrapCenter;
      RelativeLayout contentTextWrapCenter = rootView.findViewById(id);
      if (contentTextWrapCenter == null) {
        break missingId;
      }

      id = R.id.contentTextWrapper;
      RelativeLayout contentTextWrapper = rootView.findViewById(id);
      if (contentTextWrapper == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      // No lookup or null check here, because the root doubles as mainViewWrapper. If the root is
      // not a RelativeLayout, this cast throws ClassCastException before the remaining lookups
      // run.
      RelativeLayout mainViewWrapper = (RelativeLayout) rootView;

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = rootView.findViewById(id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.native_unified_ad_wrap;
      RelativeLayout nativeUnifiedAdWrap = rootView.findViewById(id);
      if (nativeUnifiedAdWrap == null) {
        break missingId;
      }

      id = R.id.options_view;
      FrameLayout optionsView = rootView.findViewById(id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.tap_to_continue_label;
      TextView tapToContinueLabel = rootView.findViewById(id);
      if (tapToContinueLabel == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.x_button;
      RelativeLayout xButton = rootView.findViewById(id);
      if (xButton == null) {
        break missingId;
      }

      // This cast repeats the one done for mainViewWrapper, so by this point it cannot fail.
      return new ApplovinNativeFullscreenInterstitialBinding((RelativeLayout) rootView,
          adContentWrap, adImageWrapper, adLabel, adLabelTxt, bodyTextView, contentTextWrapCenter,
          contentTextWrapper, ctaButton, iconImageView, mainViewWrapper, mediaViewContainer,
          nativeUnifiedAdWrap, optionsView, tapToContinueLabel, titleTextView, xButton);
    }
    // Turns the failing ID into its full resource name. For example, if options_view is missing
    // after the first eleven lookups succeed, the message ends in ":id/options_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
