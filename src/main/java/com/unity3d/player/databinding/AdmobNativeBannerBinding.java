/*
 * Gives typed access to the twelve child views of the admob_native_banner layout, rooted at a
 * NativeAdView, including an ad label container and its text. inflate creates the tree and always
 * routes it through bind. bind checks each required id in alphabetical order of field name and
 * returns only when all are present. Because lookups stop at the first miss, a layout lacking
 * several ids reports just the earliest one in that order.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.player.R;

/**
 * All view references are fixed at construction and never reassigned, so they must be re-bound if
 * the layout is inflated again.
 */
public final class AdmobNativeBannerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final RelativeLayout adLabel;

  @NonNull
  public final TextView adLabelTxt;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final Button unifAdCallToAction;

  /**
   * Private so that instances come only from bind, which guarantees none of these arguments is
   * null.
   */
  private AdmobNativeBannerBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adHeadline,
      @NonNull ImageView adImage, @NonNull RelativeLayout adLabel, @NonNull TextView adLabelTxt,
      @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull Button unifAdCallToAction) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adLabel = adLabel;
    this.adLabelTxt = adLabelTxt;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.unifAdCallToAction = unifAdCallToAction;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    // The root is the NativeAdView itself, so the object returned here is the ad container.
    return rootView;
  }

  @NonNull
  public static AdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; when attachToParent is set the root is
    // added to parent explicitly on the next line.
    View root = inflater.inflate(R.layout.admob_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = rootView.findViewById(id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = rootView.findViewById(id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = rootView.findViewById(id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      // ad_label and ad_label_txt are required in this layout, which the ad_unified binding does
      // not look up; a layout lacking either fails here, before ad_media is checked.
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

      id = R.id.ad_media;
      MediaView adMedia = rootView.findViewById(id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = rootView.findViewById(id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = rootView.findViewById(id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = rootView.findViewById(id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.unif_ad_call_to_action;
      Button unifAdCallToAction = rootView.findViewById(id);
      if (unifAdCallToAction == null) {
        break missingId;
      }

      // The root must be a NativeAdView, otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new AdmobNativeBannerBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
          adHeadline, adImage, adLabel, adLabelTxt, adMedia, adPrice, adStars, adStore,
          unifAdCallToAction);
    }
    // Example: if only ad_stars is absent, ten lookups succeed, id is R.id.ad_stars at the break,
    // and getResourceName turns it into the qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
