/*
 * Gives typed access to the six child views of the applovin_native_banner layout: title, body, an
 * extra text view, an icon, a call-to-action button and an options container. Its root is a plain
 * ConstraintLayout rather than a NativeAdView. inflate builds the tree and hands its root to bind.
 * bind checks the ids in alphabetical order of field name and either returns a full instance or
 * throws, naming the first id it could not resolve.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

/**
 * References are final and tied to the single inflated tree; a fresh inflate needs a fresh
 * binding.
 */
public final class ApplovinNativeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final FrameLayout optionsView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; bind is the only caller and has checked each view for null beforehand.
   */
  private ApplovinNativeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull Button ctaButton, @NonNull ImageView iconImageView,
      @NonNull FrameLayout optionsView, @NonNull TextView textView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.optionsView = optionsView;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root here is a ConstraintLayout, not a NativeAdView.
    return rootView;
  }

  @NonNull
  public static ApplovinNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; the optional attach is done manually
    // afterwards.
    View root = inflater.inflate(R.layout.applovin_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.body_text_view;
      TextView bodyTextView = rootView.findViewById(id);
      if (bodyTextView == null) {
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

      // options_view is a FrameLayout container rather than a content view, yet it is still
      // required; a layout without it fails here.
      id = R.id.options_view;
      FrameLayout optionsView = rootView.findViewById(id);
      if (optionsView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException despite all
      // ids being found.
      return new ApplovinNativeBannerBinding((ConstraintLayout) rootView, bodyTextView, ctaButton,
          iconImageView, optionsView, textView, titleTextView);
    }
    // Example: with body_text_view and cta_button present but icon_image_view absent, id is
    // R.id.icon_image_view here and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
