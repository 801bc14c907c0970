/*
 * Holds typed, non-null references to the views of the native_sleep_cloud layout, whose root must
 * be a ConstraintLayout. The two inflate methods inflate this layout, optionally attach it to a
 * parent, and then hand the tree to bind. bind looks up twenty ids in a fixed order and stores the
 * root itself in the nativeOnResume field. Any missing id makes bind throw instead of building a
 * partial binding.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.unity3d.player.R;

public final class NativeSleepCloudBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts this same root object into the public nativeOnResume field
   * as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  /**
   * Typed as ConstraintLayout here, while the other bindings type ad_content_wrap as
   * RelativeLayout. Ids are shared across layouts, but the expected class is not, so binding a
   * tree of another layout can fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout adContentWrap;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RelativeLayout adImageWrapper;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout continueView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RelativeLayout mainViewWrapper;

  @NonNull
  public final MediaView mediaView;

  /**
   * Holds the root itself under this name; it is not found by id, and it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout nativeOnResume;

  @NonNull
  public final NativeAdView nativeUnifiedAdWrap;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ProgressBar onResumeProgress;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Typed as ImageView, so the view with id view must be an ImageView in this layout or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView view;

  /**
   * Called only from bind after every lookup returned non-null. The parameters are positional and
   * must match the call in bind one for one.
   */
  private NativeSleepCloudBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adBody,
      @NonNull TextView adCallToAction, @NonNull ConstraintLayout adContentWrap,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull RelativeLayout adImageWrapper, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout continueView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView5,
      @NonNull RelativeLayout mainViewWrapper, @NonNull MediaView mediaView,
      @NonNull ConstraintLayout nativeOnResume, @NonNull NativeAdView nativeUnifiedAdWrap,
      @NonNull ImageView nextIcon, @NonNull ProgressBar onResumeProgress,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull ImageView view) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContentWrap = adContentWrap;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adImageWrapper = adImageWrapper;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.continueView = continueView;
    this.imageView2 = imageView2;
    this.imageView5 = imageView5;
    this.mainViewWrapper = mainViewWrapper;
    this.mediaView = mediaView;
    this.nativeOnResume = nativeOnResume;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
    this.nextIcon = nextIcon;
    this.onResumeProgress = onResumeProgress;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.view = view;
  }

  /**
   * Returns the outermost ConstraintLayout for the caller to place in its hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no container-specific
   * LayoutParams.
   */
  @NonNull
  public static NativeSleepCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A supplied parent is used only to build LayoutParams during inflation. attachToParent true
   * requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static NativeSleepCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns the layout root, the view bind expects, and
    // not the parent.
    View root = inflater.inflate(R.layout.native_sleep_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks twenty ids; findViewById matches the root and all of its descendants, and each call
   * walks the tree.
   */
  @NonNull
  public static NativeSleepCloudBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out jumps to the error path, with id left at the lookup that failed. If
    // constraintLayout3 and imageView5 are both missing, only constraintLayout3 is reported, since
    // it comes first.
    missingId: {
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
      // A view with this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment rather than failing the null check.
      ConstraintLayout adContentWrap = rootView.findViewById(id);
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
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

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.main_view_wrapper;
      RelativeLayout mainViewWrapper = rootView.findViewById(id);
      if (mainViewWrapper == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = rootView.findViewById(id);
      if (mediaView == null) {
        break missingId;
      }

      // The root is cast without any lookup. A non-ConstraintLayout root throws ClassCastException
      // here, after twelve lookups have already succeeded.
      ConstraintLayout nativeOnResume = (ConstraintLayout) rootView;

      id = R.id.native_unified_ad_wrap;
      NativeAdView nativeUnifiedAdWrap = rootView.findViewById(id);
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

      id = R.id.view;
      // The last required lookup; there is no tap_to_continue_label here, unlike in the other two
      // bindings.
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and nativeOnResume refer to the same
      // object.
      return new NativeSleepCloudBinding((ConstraintLayout) rootView, adBody, adCallToAction,
          adContentWrap, adHeadline, adIcon, adImageWrapper, constraintLayout, constraintLayout3,
          continueView, imageView2, imageView5, mainViewWrapper, mediaView, nativeOnResume,
          nativeUnifiedAdWrap, nextIcon, onResumeProgress, textView6, textView7, textView8, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
