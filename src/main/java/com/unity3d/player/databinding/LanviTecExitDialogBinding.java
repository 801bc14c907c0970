/*
 * Binds the cross_promo_exit_dialog layout to typed fields: an ad image area with a close icon,
 * icon and feature images, title, description and label texts, three buttons, and several card
 * containers. inflate creates the layout through a LayoutInflater and passes its root to bind,
 * which can also be used directly on an existing tree. bind resolves each required id in a fixed
 * order and builds the object through the private constructor only when all are present. Otherwise
 * it throws a NullPointerException naming the first absent id. The root must be a
 * ConstraintLayout.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class LanviTecExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adImageWrapperExit;

  @NonNull
  public final CardView cardViewExit;

  @NonNull
  public final ImageView closeXExit;

  @NonNull
  public final LinearLayout crosaBotLin;

  @NonNull
  public final CardView crosaExitCardBackground;

  @NonNull
  public final CardView crosaLeftLin;

  @NonNull
  public final CardView crosaMidLin;

  @NonNull
  public final CardView crosaRightLin;

  @NonNull
  public final CardView crosaTopLin;

  @NonNull
  public final TextView crossButtonExit;

  @NonNull
  public final Button crossCancelBtn;

  @NonNull
  public final TextView crossContinueExit;

  @NonNull
  public final TextView crossDescriptionExit;

  @NonNull
  public final Button crossExitBtn;

  @NonNull
  public final TextView crossExitTitle;

  @NonNull
  public final ImageView crossFeatureExit;

  @NonNull
  public final ImageView crossIconExit;

  @NonNull
  public final Button crossMoreBtn;

  /**
   * Not looked up: bind assigns the root view here, after casting it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout lanviTecExit;

  @NonNull
  public final TextView crossTitleExit;

  /**
   * Looked up by the id main_cross_promo_wrapper_exit, so renaming that id in the layout makes
   * bind throw at that lookup.
   */
  @NonNull
  public final RelativeLayout mainLanviTecWrapperExit;

  private LanviTecExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adImageWrapperExit, @NonNull CardView cardViewExit,
      @NonNull ImageView closeXExit, @NonNull LinearLayout crosaBotLin,
      @NonNull CardView crosaExitCardBackground, @NonNull CardView crosaLeftLin,
      @NonNull CardView crosaMidLin, @NonNull CardView crosaRightLin, @NonNull CardView crosaTopLin,
      @NonNull TextView crossButtonExit, @NonNull Button crossCancelBtn,
      @NonNull TextView crossContinueExit, @NonNull TextView crossDescriptionExit,
      @NonNull Button crossExitBtn, @NonNull TextView crossExitTitle,
      @NonNull ImageView crossFeatureExit, @NonNull ImageView crossIconExit,
      @NonNull Button crossMoreBtn, @NonNull ConstraintLayout lanviTecExit,
      @NonNull TextView crossTitleExit, @NonNull RelativeLayout mainLanviTecWrapperExit) {
    this.rootView = rootView;
    this.adImageWrapperExit = adImageWrapperExit;
    this.cardViewExit = cardViewExit;
    this.closeXExit = closeXExit;
    this.crosaBotLin = crosaBotLin;
    this.crosaExitCardBackground = crosaExitCardBackground;
    this.crosaLeftLin = crosaLeftLin;
    this.crosaMidLin = crosaMidLin;
    this.crosaRightLin = crosaRightLin;
    this.crosaTopLin = crosaTopLin;
    this.crossButtonExit = crossButtonExit;
    this.crossCancelBtn = crossCancelBtn;
    this.crossContinueExit = crossContinueExit;
    this.crossDescriptionExit = crossDescriptionExit;
    this.crossExitBtn = crossExitBtn;
    this.crossExitTitle = crossExitTitle;
    this.crossFeatureExit = crossFeatureExit;
    this.crossIconExit = crossIconExit;
    this.crossMoreBtn = crossMoreBtn;
    this.lanviTecExit = lanviTecExit;
    this.crossTitleExit = crossTitleExit;
    this.mainLanviTecWrapperExit = mainLanviTecWrapperExit;
  }

  /**
   * This returns the same ConstraintLayout object that lanviTecExit refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanviTecExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanviTecExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false lets the parent, if any,
    // supply layout params only, and the addView below attaches when asked. That addView throws if
    // parent is null.
    View root = inflater.inflate(R.layout.cross_promo_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanviTecExitDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.adImageWrapper_exit;
      // findViewById searches the root and its descendants. If the layout holds several views with
      // this id, only one of them is bound.
      RelativeLayout adImageWrapperExit = rootView.findViewById(id);
      if (adImageWrapperExit == null) {
        break missingId;
      }

      id = R.id.cardView_exit;
      CardView cardViewExit = rootView.findViewById(id);
      if (cardViewExit == null) {
        break missingId;
      }

      id = R.id.close_x_exit;
      ImageView closeXExit = rootView.findViewById(id);
      if (closeXExit == null) {
        break missingId;
      }

      id = R.id.crosa_bot_lin;
      LinearLayout crosaBotLin = rootView.findViewById(id);
      if (crosaBotLin == null) {
        break missingId;
      }

      id = R.id.crosa_exit_card_background;
      CardView crosaExitCardBackground = rootView.findViewById(id);
      if (crosaExitCardBackground == null) {
        break missingId;
      }

      id = R.id.crosa_left_lin;
      CardView crosaLeftLin = rootView.findViewById(id);
      if (crosaLeftLin == null) {
        break missingId;
      }

      id = R.id.crosa_mid_lin;
      CardView crosaMidLin = rootView.findViewById(id);
      if (crosaMidLin == null) {
        break missingId;
      }

      id = R.id.crosa_right_lin;
      CardView crosaRightLin = rootView.findViewById(id);
      if (crosaRightLin == null) {
        break missingId;
      }

      id = R.id.crosa_top_lin;
      CardView crosaTopLin = rootView.findViewById(id);
      if (crosaTopLin == null) {
        break missingId;
      }

      // Bound as a TextView. A view with this id but of an unrelated class throws
      // ClassCastException here instead of being reported as missing.
      id = R.id.cross_button_exit;
      TextView crossButtonExit = rootView.findViewById(id);
      if (crossButtonExit == null) {
        break missingId;
      }

      // crossCancelBtn, crossExitBtn and crossMoreBtn are each found by their own id. bind sets no
      // listeners on them, so callers wire up the clicks.
      id = R.id.cross_cancel_btn;
      Button crossCancelBtn = rootView.findViewById(id);
      if (crossCancelBtn == null) {
        break missingId;
      }

      id = R.id.cross_continue_exit;
      TextView crossContinueExit = rootView.findViewById(id);
      if (crossContinueExit == null) {
        break missingId;
      }

      id = R.id.cross_description_exit;
      TextView crossDescriptionExit = rootView.findViewById(id);
      if (crossDescriptionExit == null) {
        break missingId;
      }

      id = R.id.cross_exit_btn;
      Button crossExitBtn = rootView.findViewById(id);
      if (crossExitBtn == null) {
        break missingId;
      }

      id = R.id.cross_exit_title;
      TextView crossExitTitle = rootView.findViewById(id);
      if (crossExitTitle == null) {
        break missingId;
      }

      id = R.id.cross_feature_exit;
      ImageView crossFeatureExit = rootView.findViewById(id);
      if (crossFeatureExit == null) {
        break missingId;
      }

      id = R.id.cross_icon_exit;
      ImageView crossIconExit = rootView.findViewById(id);
      if (crossIconExit == null) {
        break missingId;
      }

      id = R.id.cross_more_btn;
      Button crossMoreBtn = rootView.findViewById(id);
      if (crossMoreBtn == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type throws here only after every
      // earlier id was found; a missing earlier id still ends in the missing-view exception first.
      ConstraintLayout lanviTecExit = (ConstraintLayout) rootView;

      id = R.id.cross_title_exit;
      TextView crossTitleExit = rootView.findViewById(id);
      if (crossTitleExit == null) {
        break missingId;
      }

      id = R.id.main_cross_promo_wrapper_exit;
      RelativeLayout mainLanviTecWrapperExit = rootView.findViewById(id);
      if (mainLanviTecWrapperExit == null) {
        break missingId;
      }

      // Parameter order matters here. Many arguments share a type (CardView, TextView, Button,
      // ImageView), so a reordered call still compiles but wires views to the wrong fields.
      return new LanviTecExitDialogBinding((ConstraintLayout) rootView, adImageWrapperExit,
          cardViewExit, closeXExit, crosaBotLin, crosaExitCardBackground, crosaLeftLin, crosaMidLin,
          crosaRightLin, crosaTopLin, crossButtonExit, crossCancelBtn, crossContinueExit,
          crossDescriptionExit, crossExitBtn, crossExitTitle, crossFeatureExit, crossIconExit,
          crossMoreBtn, lanviTecExit, crossTitleExit, mainLanviTecWrapperExit);
    }
    // For example, if cross_more_btn is the only absent view, the lookups before it pass and id
    // stays R.id.cross_more_btn. The thrown message then ends with a resource name of the form
    // package:id/cross_more_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
