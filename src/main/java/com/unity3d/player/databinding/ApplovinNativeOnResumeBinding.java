/*
 * Binds the on-resume layout, whose root is a ConstraintLayout, to 22 public typed fields so
 * callers can reach its text views, images, progress bar and nested layouts directly. The inflate
 * methods inflate the layout and pass it to bind. bind searches for 21 IDs in order and returns an
 * instance only if all are found; otherwise it throws with the name of the first missing one. The
 * root is stored twice: once as the private rootView behind getRoot, and once as the public
 * nativeOnResume field.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class ApplovinNativeOnResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed only as View, so bind accepts a view of any class with this ID without a cast failure.
   */
  @NonNull
  public final View bottomHelper;

  /**
   * Like continueView, this is found by an ID search, unlike nativeOnResume, which is the root
   * taken without any search.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RelativeLayout contentTextWrapCenter;

  @NonNull
  public final RelativeLayout contentTextWrapper;

  @NonNull
  public final ConstraintLayout continueView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Here mainViewWrapper is a RelativeLayout found by ID, not the root as in the fullscreen
   * interstitial binding.
   */
  @NonNull
  public final RelativeLayout mainViewWrapper;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final ConstraintLayout nativeOnResume;

  @NonNull
  public final RelativeLayout nativeUnifiedAdWrap;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ProgressBar onResumeProgress;

  @NonNull
  public final TextView tapToContinueLabel;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check. The
   * constructor stores the references and does nothing else.
   */
  private ApplovinNativeOnResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull RelativeLayout adContentWrap, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull RelativeLayout adImageWrapper,
      @NonNull View bottomHelper, @NonNull ConstraintLayout constraintLayout,
      @NonNull RelativeLayout contentTextWrapCenter, @NonNull RelativeLayout contentTextWrapper,
      @NonNull ConstraintLayout continueView, @NonNull ImageView imageView2,
      @NonNull RelativeLayout mainViewWrapper, @NonNull FrameLayout mediaViewContainer,
      @NonNull ConstraintLayout nativeOnResume, @NonNull RelativeLayout nativeUnifiedAdWrap,
      @NonNull ImageView nextIcon, @NonNull ProgressBar onResumeProgress,
      @NonNull TextView tapToContinueLabel, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContentWrap = adContentWrap;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImageWrapper = adImageWrapper;
    this.bottomHelper = bottomHelper;
    this.constraintLayout = constraintLayout;
    this.contentTextWrapCenter = contentTextWrapCenter;
    this.contentTextWrapper = contentTextWrapper;
    this.continueView = continueView;
    this.imageView2 = imageView2;
    this.mainViewWrapper = mainViewWrapper;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeOnResume = nativeOnResume;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
    this.nextIcon = nextIcon;
    this.onResumeProgress = onResumeProgress;
    this.tapToContinueLabel = tapToContinueLabel;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinNativeOnResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNativeOnResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root itself; any attachment
    // happens below by hand.
    View root = inflater.inflate(R.layout.applovin_native_on_resume, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNativeOnResumeBinding bind(@NonNull View rootView) {
    // Each step writes id before searching, so a break leaves the failing ID here for the error
    // message.
    int id;
    // The constructor at the end of this block runs only when none of the 21 lookups has broken
    // out of it.
    missingId: {
      // Lookups follow alphabetical field order, so when several IDs are missing, the one whose
      // field sorts first, starting with ad_body, is reported.
      id = R.id.ad_body;
      // The assignment casts the result to TextView; a different view class with this ID throws
      // ClassCastException rather than a missing-view error.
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

      id = R.id.bottom_helper;
      View bottomHelper = rootView.findViewById(id);
      if (bottomHelper == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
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

      id = R.id.continue_view;
      ConstraintLayout continueView = rootView.findViewById(id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.main_view_wrapper;
      RelativeLayout mainViewWrapper = rootView.findViewById(id);
      if (mainViewWrapper == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = rootView.findViewById(id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      // Taken from the root without a lookup. The cast throws ClassCastException here, before the
      // later lookups, if the root is not a ConstraintLayout.
      ConstraintLayout nativeOnResume = (ConstraintLayout) rootView;

      id = R.id.native_unified_ad_wrap;
      RelativeLayout nativeUnifiedAdWrap = rootView.findViewById(id);
      if (nativeUnifiedAdWrap == null) {
        break missingId;
      }

      id = R.id.next_icon;
      ImageView nextIcon = rootView.findViewById(id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.on_resume_progress;
      ProgressBar onResumeProgress = rootView.findViewById(id);
      if (onResumeProgress == null) {
        break missingId;
      }

      id = R.id.tap_to_continue_label;
      TextView tapToContinueLabel = rootView.findViewById(id);
      if (tapToContinueLabel == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. After the earlier cast this cannot
      // fail, so nativeOnResume and getRoot refer to the same object.
      return new ApplovinNativeOnResumeBinding((ConstraintLayout) rootView, adBody,
          adCallToAction, adContentWrap, adHeadline, adIcon, adImageWrapper, bottomHelper,
          constraintLayout, contentTextWrapCenter, contentTextWrapper, continueView, imageView2,
          mainViewWrapper, mediaViewContainer, nativeOnResume, nativeUnifiedAdWrap, nextIcon,
          onResumeProgress, tapToContinueLabel, textView6, textView7, textView8);
    }
    // getResourceName gives the package:type/entry form. For example, if the first twelve lookups
    // succeed and main_view_wrapper is missing, the message ends in ":id/main_view_wrapper".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
