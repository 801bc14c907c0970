/*
 * Holds typed references to the views of the fullscreen interstitial ad layout, so calling code
 * can fill in an ad's headline, body, icon, media and buttons without looking up each id. Either
 * inflate overload builds the view tree and passes its root to bind. bind can also be called on a
 * tree inflated elsewhere. bind finds each required child by id and hands them all to the private
 * constructor. A single missing id stops binding with a NullPointerException naming that id, so a
 * returned binding has every field set. The root must be a RelativeLayout and also serves as
 * adView.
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

public final class NativeSmaatoFullscreenInterstitialBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind stores the same object in adView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final RelativeLayout adContentWrap;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RelativeLayout adImageWrapper;

  @NonNull
  public final RelativeLayout adLabel;

  @NonNull
  public final TextView adLabelTxt;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout contentTextWrapCenter;

  @NonNull
  public final RelativeLayout contentTextWrapper;

  @NonNull
  public final ImageView media;

  @NonNull
  public final RelativeLayout nativeUnifiedAdWrap;

  @NonNull
  public final ImageView richmedia;

  @NonNull
  public final TextView tapToContinueLabel;

  @NonNull
  public final FrameLayout videoview;

  @NonNull
  public final RelativeLayout xButton;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references as given without checking them.
   */
  private NativeSmaatoFullscreenInterstitialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull RelativeLayout adContentWrap, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull RelativeLayout adImageWrapper,
      @NonNull RelativeLayout adLabel, @NonNull TextView adLabelTxt,
      @NonNull RelativeLayout adView, @NonNull FrameLayout container,
      @NonNull RelativeLayout contentTextWrapCenter, @NonNull RelativeLayout contentTextWrapper,
      @NonNull ImageView media, @NonNull RelativeLayout nativeUnifiedAdWrap,
      @NonNull ImageView richmedia, @NonNull TextView tapToContinueLabel,
      @NonNull FrameLayout videoview, @NonNull RelativeLayout xButton) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContentWrap = adContentWrap;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImageWrapper = adImageWrapper;
    this.adLabel = adLabel;
    this.adLabelTxt = adLabelTxt;
    this.adView = adView;
    this.container = container;
    this.contentTextWrapCenter = contentTextWrapCenter;
    this.contentTextWrapper = contentTextWrapper;
    this.media = media;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
    this.richmedia = richmedia;
    this.tapToContinueLabel = tapToContinueLabel;
    this.videoview = videoview;
    this.xButton = xButton;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static NativeSmaatoFullscreenInterstitialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static NativeSmaatoFullscreenInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout params. With attach true the inflater would return parent, and bind would then search
    // the wrong root.
    View root = inflater.inflate(R.layout.native_smaato_fullscreen_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that has a matching id but a different type fails with ClassCastException at its
   * assignment, not at the null check.
   */
  @NonNull
  public static NativeSmaatoFullscreenInterstitialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id; the return at the
    // end is reached only when all lookups succeed, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = rootView.findViewById(id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_content_wrap;
      RelativeLayout adContentWrap = rootView.findViewById(id);
      if (adContentWrap == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = rootView.findViewById(id);
      if (adIcon == null) {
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

      // A cast, not a lookup: a root of any other type throws ClassCastException here, after the
      // first eight lookups have already passed.
      RelativeLayout adView = (RelativeLayout) rootView;

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.media;
      ImageView media = rootView.findViewById(id);
      if (media == null) {
        break missingId;
      }

      id = R.id.native_unified_ad_wrap;
      RelativeLayout nativeUnifiedAdWrap = rootView.findViewById(id);
      if (nativeUnifiedAdWrap == null) {
        break missingId;
      }

      id = R.id.richmedia;
      ImageView richmedia = rootView.findViewById(id);
      if (richmedia == null) {
        break missingId;
      }

      id = R.id.tap_to_continue_label;
      TextView tapToContinueLabel = rootView.findViewById(id);
      if (tapToContinueLabel == null) {
        break missingId;
      }

      id = R.id.videoview;
      FrameLayout videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.x_button;
      RelativeLayout xButton = rootView.findViewById(id);
      if (xButton == null) {
        break missingId;
      }

      return new NativeSmaatoFullscreenInterstitialBinding((RelativeLayout) rootView, adBody,
          adCallToAction, adContentWrap, adHeadline, adIcon, adImageWrapper, adLabel, adLabelTxt,
          adView, container, contentTextWrapCenter, contentTextWrapper, media, nativeUnifiedAdWrap,
          richmedia, tapToContinueLabel, videoview, xButton);
    }
    // Example: if both ad_headline and media are absent, id holds R.id.ad_headline because it is
    // checked first, and getResourceName gives a name of the form package:id/ad_headline for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
