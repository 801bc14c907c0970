/*
 * Binds the cross_promo_fullscreen_interstitial layout to typed fields: an ad image area with a
 * close icon, icon, feature and install images, title, description and label texts, and a card.
 * inflate creates the layout and forwards its root to bind, which may also be called on an
 * existing tree. bind checks each required id in order and calls the private constructor only when
 * all are found. A missing id ends in a NullPointerException naming it. The root must be a
 * RelativeLayout.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class LanviTecFullscreenInterstitialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adImageWrapper;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeX;

  @NonNull
  public final TextView crossButton;

  @NonNull
  public final TextView crossContinue;

  @NonNull
  public final TextView crossDescription;

  @NonNull
  public final ImageView crossFeature;

  @NonNull
  public final ImageView crossIcon;

  /**
   * An ImageView rather than a Button: bind casts the view with id cross_install_btn to ImageView.
   */
  @NonNull
  public final ImageView crossInstallBtn;

  @NonNull
  public final TextView crossTitle;

  /**
   * imageView3 and imageView4 are found by id like the rest and are required, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout mainLanviTecWrapper;

  private LanviTecFullscreenInterstitialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adImageWrapper, @NonNull CardView cardView,
      @NonNull ImageView closeX, @NonNull TextView crossButton, @NonNull TextView crossContinue,
      @NonNull TextView crossDescription, @NonNull ImageView crossFeature,
      @NonNull ImageView crossIcon, @NonNull ImageView crossInstallBtn,
      @NonNull TextView crossTitle, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull RelativeLayout mainLanviTecWrapper) {
    this.rootView = rootView;
    this.adImageWrapper = adImageWrapper;
    this.cardView = cardView;
    this.closeX = closeX;
    this.crossButton = crossButton;
    this.crossContinue = crossContinue;
    this.crossDescription = crossDescription;
    this.crossFeature = crossFeature;
    this.crossIcon = crossIcon;
    this.crossInstallBtn = crossInstallBtn;
    this.crossTitle = crossTitle;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.mainLanviTecWrapper = mainLanviTecWrapper;
  }

  /**
   * This is the same object as mainLanviTecWrapper.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanviTecFullscreenInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanviTecFullscreenInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only contributes layout params, and the
    // addView below performs the attach, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cross_promo_fullscreen_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanviTecFullscreenInterstitialBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that a failed lookup can still be named after breaking out
    // of the block.
    int id;
    missingId: {
      id = R.id.adImageWrapper;
      RelativeLayout adImageWrapper = rootView.findViewById(id);
      if (adImageWrapper == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_x;
      ImageView closeX = rootView.findViewById(id);
      if (closeX == null) {
        break missingId;
      }

      id = R.id.cross_button;
      TextView crossButton = rootView.findViewById(id);
      if (crossButton == null) {
        break missingId;
      }

      id = R.id.cross_continue;
      TextView crossContinue = rootView.findViewById(id);
      if (crossContinue == null) {
        break missingId;
      }

      id = R.id.cross_description;
      TextView crossDescription = rootView.findViewById(id);
      if (crossDescription == null) {
        break missingId;
      }

      id = R.id.cross_feature;
      ImageView crossFeature = rootView.findViewById(id);
      if (crossFeature == null) {
        break missingId;
      }

      id = R.id.cross_icon;
      ImageView crossIcon = rootView.findViewById(id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.cross_install_btn;
      ImageView crossInstallBtn = rootView.findViewById(id);
      if (crossInstallBtn == null) {
        break missingId;
      }

      id = R.id.cross_title;
      TextView crossTitle = rootView.findViewById(id);
      if (crossTitle == null) {
        break missingId;
      }

      // As with each lookup, the result is cast to the declared ImageView type. A view with this
      // id but another class throws ClassCastException instead of the missing-view exception.
      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // Not a lookup: the root itself fills this field. Because this comes after all lookups, a
      // root that is not a RelativeLayout fails here only when every id was found.
      RelativeLayout mainLanviTecWrapper = (RelativeLayout) rootView;

      // Argument order must match the constructor's parameters. Many arguments share the ImageView
      // or TextView type, so a swap still compiles but binds views to the wrong fields.
      return new LanviTecFullscreenInterstitialBinding((RelativeLayout) rootView, adImageWrapper,
          cardView, closeX, crossButton, crossContinue, crossDescription, crossFeature, crossIcon,
          crossInstallBtn, crossTitle, imageView3, imageView4, mainLanviTecWrapper);
    }
    // For example, when only imageView4 is missing, id remains R.id.imageView4 and the message
    // ends in a resource name of the form package:id/imageView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
