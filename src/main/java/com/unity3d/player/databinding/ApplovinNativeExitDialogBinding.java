/*
 * Wraps one inflated copy of the exit-dialog layout and keeps a typed reference to each of its 24
 * required child views, so callers can reach them without doing their own lookups. Both inflate
 * methods end in bind, and a caller can also pass an existing root to bind directly. bind checks
 * every expected ID in a fixed order and builds the object only when all of them are present;
 * otherwise it throws and names the first ID it could not find. The fields never change after
 * construction, and getRoot returns the root that bind received.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ApplovinNativeExitDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to ConstraintLayout
   * only after all child lookups succeed, so a layout with a different root type passes every ID
   * check and then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout botLin;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout contentTextWrapCenter;

  @NonNull
  public final RelativeLayout contentTextWrapper;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final ImageView iconImageView;

  /**
   * leftLin, midLin, rightLin and topLin are CardViews, while botLin is a LinearLayout. bind
   * assigns each lookup to these declared types, so if a view's class changes in the layout, its
   * field type must change too, or bind throws ClassCastException.
   */
  @NonNull
  public final CardView leftLin;

  @NonNull
  public final ConstraintLayout mainViewWrapper;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final CardView midLin;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final CardView nativeExitCardBackground;

  @NonNull
  public final RelativeLayout nativeUnifiedAdWrap;

  @NonNull
  public final CardView rightLin;

  @NonNull
  public final TextView tapToContinueLabel;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CardView topLin;

  /**
   * Private, so bind is the only way to build an instance, which means every field has already
   * passed a null check. The constructor only stores the references it is given and does no
   * checking of its own.
   */
  private ApplovinNativeExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adContentWrap, @NonNull RelativeLayout adImageWrapper,
      @NonNull RelativeLayout adLabel, @NonNull TextView adLabelTxt,
      @NonNull TextView bodyTextView, @NonNull LinearLayout botLin, @NonNull Button cancelBtn,
      @NonNull RelativeLayout contentTextWrapCenter, @NonNull RelativeLayout contentTextWrapper,
      @NonNull Button ctaButton, @NonNull Button exitBtn, @NonNull TextView exitTitle,
      @NonNull ImageView iconImageView, @NonNull CardView leftLin,
      @NonNull ConstraintLayout mainViewWrapper, @NonNull FrameLayout mediaViewContainer,
      @NonNull CardView midLin, @NonNull Button moreBtn,
      @NonNull CardView nativeExitCardBackground, @NonNull RelativeLayout nativeUnifiedAdWrap,
      @NonNull CardView rightLin, @NonNull TextView tapToContinueLabel,
      @NonNull TextView titleTextView, @NonNull CardView topLin) {
    this.rootView = rootView;
    this.adContentWrap = adContentWrap;
    this.adImageWrapper = adImageWrapper;
    this.adLabel = adLabel;
    this.adLabelTxt = adLabelTxt;
    this.bodyTextView = bodyTextView;
    this.botLin = botLin;
    this.cancelBtn = cancelBtn;
    this.contentTextWrapCenter = contentTextWrapCenter;
    this.contentTextWrapper = contentTextWrapper;
    this.ctaButton = ctaButton;
    this.exitBtn = exitBtn;
    this.exitTitle = exitTitle;
    this.iconImageView = iconImageView;
    this.leftLin = leftLin;
    this.mainViewWrapper = mainViewWrapper;
    this.mediaViewContainer = mediaViewContainer;
    this.midLin = midLin;
    this.moreBtn = moreBtn;
    this.nativeExitCardBackground = nativeExitCardBackground;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
    this.rightLin = rightLin;
    this.tapToContinueLabel = tapToContinueLabel;
    this.titleTextView = titleTextView;
    this.topLin = topLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no parent from which to build layout params for
   * the root, so the root's own layout_ attributes are not applied until the view is added to a
   * container.
   */
  @NonNull
  public static ApplovinNativeExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a non-null parent is used only to build the
    // root's layout params. Attaching is done by hand below, so the inflate call returns the
    // inflated view itself rather than the parent, and that view is what bind needs as its root.
    View root = inflater.inflate(R.layout.applovin_native_exit_dialog, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeExitDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id before it searches, so when a break leaves the block, id still holds the
    // ID that failed and the error path below can name it.
    int id;
    // A labeled block used as a forward jump. Any missing view breaks straight to the error path,
    // and the return at the end of the block is reached only when all 24 lookups succeed.
    missingId: {
      id = R.id.ad_content_wrap;
      // findViewById searches rootView and its descendants. The assignment casts the result to the
      // declared type, so a view with this ID but of another class throws ClassCastException here
      // instead of failing the null check.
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

      id = R.id.bot_lin;
      LinearLayout botLin = rootView.findViewById(id);
      if (botLin == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the field names, and only the first missing ID is
      // reported. For example, a layout that lacks both cancel_btn and exit_btn reports
      // cancel_btn.
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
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

      id = R.id.exit_btn;
      Button exitBtn = rootView.findViewById(id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.exit_title;
      TextView exitTitle = rootView.findViewById(id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.left_lin;
      CardView leftLin = rootView.findViewById(id);
      if (leftLin == null) {
        break missingId;
      }

      id = R.id.main_view_wrapper;
      ConstraintLayout mainViewWrapper = rootView.findViewById(id);
      if (mainViewWrapper == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = rootView.findViewById(id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.mid_lin;
      CardView midLin = rootView.findViewById(id);
      if (midLin == null) {
        break missingId;
      }

      id = R.id.more_btn;
      Button moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.native_exit_card_background;
      CardView nativeExitCardBackground = rootView.findViewById(id);
      if (nativeExitCardBackground == null) {
        break missingId;
      }

      id = R.id.native_unified_ad_wrap;
      RelativeLayout nativeUnifiedAdWrap = rootView.findViewById(id);
      if (nativeUnifiedAdWrap == null) {
        break missingId;
      }

      id = R.id.right_lin;
      CardView rightLin = rootView.findViewById(id);
      if (rightLin == null) {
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

      id = R.id.top_lin;
      CardView topLin = rootView.findViewById(id);
      if (topLin == null) {
        break missingId;
      }

      // The root is cast only here, after every child check, and the same object becomes the value
      // that getRoot returns.
      return new ApplovinNativeExitDialogBinding((ConstraintLayout) rootView, adContentWrap,
          adImageWrapper, adLabel, adLabelTxt, bodyTextView, botLin, cancelBtn,
          contentTextWrapCenter, contentTextWrapper, ctaButton, exitBtn, exitTitle, iconImageView,
          leftLin, mainViewWrapper, mediaViewContainer, midLin, moreBtn, nativeExitCardBackground,
          nativeUnifiedAdWrap, rightLin, tapToContinueLabel, titleTextView, topLin);
    }
    // getResourceName returns the full package:type/entry form. For example, if the first six
    // lookups succeed and cancel_btn is missing, the message ends in ":id/cancel_btn". The failure
    // is raised as a NullPointerException, so no instance ever holds a null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
