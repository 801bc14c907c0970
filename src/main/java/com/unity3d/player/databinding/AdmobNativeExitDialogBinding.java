/*
 * Gives typed access to the admob_native_exit_dialog layout. Its root is a ConstraintLayout
 * holding a nested NativeAdView, exit, cancel and more buttons, a title, a tap-to-continue label
 * and several CardView and wrapper containers. inflate builds the tree and hands its root to bind.
 * bind checks twenty-four required ids in alphabetical order of field name and stops at the first
 * that is missing. imageView6 is fetched without a check and may stay null, and
 * nativeExitBackground is the root itself rather than a looked-up child.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.player.R;

/**
 * Holds twenty-six view references, all final. Each is non-null except imageView6.
 */
public final class AdmobNativeExitDialogBinding implements ViewBinding {
  /**
   * Same object as nativeExitBackground: getRoot and that field return one view under two names.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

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

  @NonNull
  public final LinearLayout botLin;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RelativeLayout contentTextWrapCenter;

  @NonNull
  public final RelativeLayout contentTextWrapper;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final TextView exitTitle;

  /**
   * The only field that can be null after bind, so callers must test it before use.
   */
  @Nullable
  public final ImageView imageView6;

  @NonNull
  public final CardView leftLin;

  @NonNull
  public final ConstraintLayout mainViewWrapper;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final CardView midLin;

  @NonNull
  public final Button moreBtn;

  @NonNull
  public final ConstraintLayout nativeExitBackground;

  @NonNull
  public final CardView nativeExitCardBackground;

  /**
   * Here the NativeAdView sits below the root, unlike the two binding classes in this package
   * whose root is the NativeAdView, so code needing the ad container must use this field rather
   * than getRoot().
   */
  @NonNull
  public final NativeAdView nativeUnifiedAdWrap;

  @NonNull
  public final CardView rightLin;

  @NonNull
  public final TextView tapToContinueLabel;

  @NonNull
  public final CardView topLin;

  /**
   * Reached only from bind, which has already rejected every missing required view; imageView6 is
   * passed through as found.
   */
  private AdmobNativeExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull RelativeLayout adContentWrap,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull RelativeLayout adImageWrapper, @NonNull RelativeLayout adLabel,
      @NonNull TextView adLabelTxt, @NonNull LinearLayout botLin, @NonNull Button cancelBtn,
      @NonNull RelativeLayout contentTextWrapCenter, @NonNull RelativeLayout contentTextWrapper,
      @NonNull Button exitBtn, @NonNull TextView exitTitle, @Nullable ImageView imageView6,
      @NonNull CardView leftLin, @NonNull ConstraintLayout mainViewWrapper,
      @NonNull MediaView mediaView, @NonNull CardView midLin, @NonNull Button moreBtn,
      @NonNull ConstraintLayout nativeExitBackground,
      @NonNull CardView nativeExitCardBackground, @NonNull NativeAdView nativeUnifiedAdWrap,
      @NonNull CardView rightLin, @NonNull TextView tapToContinueLabel, @NonNull CardView topLin) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContentWrap = adContentWrap;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImageWrapper = adImageWrapper;
    this.adLabel = adLabel;
    this.adLabelTxt = adLabelTxt;
    this.botLin = botLin;
    this.cancelBtn = cancelBtn;
    this.contentTextWrapCenter = contentTextWrapCenter;
    this.contentTextWrapper = contentTextWrapper;
    this.exitBtn = exitBtn;
    this.exitTitle = exitTitle;
    this.imageView6 = imageView6;
    this.leftLin = leftLin;
    this.mainViewWrapper = mainViewWrapper;
    this.mediaView = mediaView;
    this.midLin = midLin;
    this.moreBtn = moreBtn;
    this.nativeExitBackground = nativeExitBackground;
    this.nativeExitCardBackground = nativeExitCardBackground;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
    this.rightLin = rightLin;
    this.tapToContinueLabel = tapToContinueLabel;
    this.topLin = topLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, not the NativeAdView; see nativeUnifiedAdWrap for that.
    return rootView;
  }

  @NonNull
  public static AdmobNativeExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the dialog root rather than parent; attaching, when requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.admob_native_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeExitDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several ids are absent the one
      // earliest in that order is reported.
      id = R.id.ad_body;
      TextView adBody = rootView.findViewById(id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = rootView.findViewById(id);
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

      id = R.id.bot_lin;
      LinearLayout botLin = rootView.findViewById(id);
      if (botLin == null) {
        break missingId;
      }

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

      // Optional view: may be absent in some layout variants.
      ImageView imageView6 = rootView.findViewById(R.id.imageView6);

      // The optional imageView6 lookup just above neither assigns id nor breaks, so a missing
      // imageView6 can never be the id named in the exception.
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

      id = R.id.media_view;
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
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

      // No lookup: the background is the root view itself; if the root is not a ConstraintLayout
      // this cast throws ClassCastException rather than taking the missing-id path.
      ConstraintLayout nativeExitBackground = (ConstraintLayout) rootView;

      id = R.id.native_exit_card_background;
      CardView nativeExitCardBackground = rootView.findViewById(id);
      if (nativeExitCardBackground == null) {
        break missingId;
      }

      id = R.id.native_unified_ad_wrap;
      // findViewById searches the root and all its descendants, so this nested NativeAdView is
      // found at any depth below the root.
      NativeAdView nativeUnifiedAdWrap = rootView.findViewById(id);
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

      id = R.id.top_lin;
      CardView topLin = rootView.findViewById(id);
      if (topLin == null) {
        break missingId;
      }

      // rootView and nativeExitBackground receive the same object, one cast explicitly here and
      // one from the earlier local.
      return new AdmobNativeExitDialogBinding((ConstraintLayout) rootView, adBody, adCallToAction,
          adContentWrap, adHeadline, adIcon, adImageWrapper, adLabel, adLabelTxt, botLin, cancelBtn,
          contentTextWrapCenter, contentTextWrapper, exitBtn, exitTitle, imageView6, leftLin,
          mainViewWrapper, mediaView, midLin, moreBtn, nativeExitBackground,
          nativeExitCardBackground, nativeUnifiedAdWrap, rightLin, tapToContinueLabel, topLin);
    }
    // Example: if every id through more_btn resolves but native_card_background is absent, id is
    // R.id.native_exit_card_background at the break and that full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
