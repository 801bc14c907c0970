/*
 * Binds the layout shown as a native ad on resume. It exposes the ad's text, icon, media and
 * wrapper views alongside a continue area with its own images, text views and progress bar. The
 * inflate overloads build the tree and pass its root to bind, which finds every required child by
 * id in a fixed order and only then calls the private constructor. A missing id ends binding with
 * a NullPointerException naming the first absent one in that order, so callers never get a partly
 * filled binding. The root must be a RelativeLayout and is exposed both through getRoot() and as
 * adView.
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

public final class NativeSmaatoOnResumeBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind assigns the same object to adView.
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
   * The same object as rootView; bind assigns the root here without a lookup.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout contentTextWrapCenter;

  @NonNull
  public final RelativeLayout contentTextWrapper;

  @NonNull
  public final ConstraintLayout continueView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView media;

  @NonNull
  public final RelativeLayout nativeUnifiedAdWrap;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ProgressBar onResumeProgress;

  @NonNull
  public final ImageView richmedia;

  @NonNull
  public final TextView tapToContinueLabel;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final FrameLayout videoview;

  /**
   * Private, so a binding exists only after bind has found every view; it assigns the arguments as
   * given.
   */
  private NativeSmaatoOnResumeBinding(@NonNull RelativeLayout rootView, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull RelativeLayout adContentWrap,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon,
      @NonNull RelativeLayout adImageWrapper, @NonNull RelativeLayout adLabel,
      @NonNull TextView adLabelTxt, @NonNull RelativeLayout adView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout container,
      @NonNull RelativeLayout contentTextWrapCenter, @NonNull RelativeLayout contentTextWrapper,
      @NonNull ConstraintLayout continueView, @NonNull ImageView imageView2,
      @NonNull ImageView media, @NonNull RelativeLayout nativeUnifiedAdWrap,
      @NonNull ImageView nextIcon, @NonNull ProgressBar onResumeProgress,
      @NonNull ImageView richmedia, @NonNull TextView tapToContinueLabel,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull FrameLayout videoview) {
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
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.contentTextWrapCenter = contentTextWrapCenter;
    this.contentTextWrapper = contentTextWrapper;
    this.continueView = continueView;
    this.imageView2 = imageView2;
    this.media = media;
    this.nativeUnifiedAdWrap = nativeUnifiedAdWrap;
    this.nextIcon = nextIcon;
    this.onResumeProgress = onResumeProgress;
    this.richmedia = richmedia;
    this.tapToContinueLabel = tapToContinueLabel;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.videoview = videoview;
  }

  /**
   * Returns the root passed to bind, which is also adView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must place getRoot() into a hierarchy and the
   * root gets no container layout params.
   */
  @NonNull
  public static NativeSmaatoOnResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static NativeSmaatoOnResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the layout root, not parent; the root is then
    // attached by hand if requested, and bind always searches the layout's own tree.
    View root = inflater.inflate(R.layout.native_smaato_on_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. A view found under the right id but of
   * another type throws ClassCastException at the assignment.
   */
  @NonNull
  public static NativeSmaatoOnResumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed check breaks out with id naming the missing view; only full success reaches the
    // return inside, so the code after the block handles failure alone.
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

      // No lookup for adView: the root is cast, so a root that is not a RelativeLayout fails here
      // with ClassCastException after eight successful lookups.
      RelativeLayout adView = (RelativeLayout) rootView;

      // findViewById returns the first match in its traversal, so if a layout repeated an id, only
      // one of those views would be bound.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      id = R.id.videoview;
      FrameLayout videoview = rootView.findViewById(id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The second cast of rootView cannot fail, because
      // the same cast already succeeded for adView.
      return new NativeSmaatoOnResumeBinding((RelativeLayout) rootView, adBody, adCallToAction,
          adContentWrap, adHeadline, adIcon, adImageWrapper, adLabel, adLabelTxt, adView,
          constraintLayout, container, contentTextWrapCenter, contentTextWrapper, continueView,
          imageView2, media, nativeUnifiedAdWrap, nextIcon, onResumeProgress, richmedia,
          tapToContinueLabel, textView6, textView7, textView8, videoview);
    }
    // Example: if textView7 and videoview are both missing, the checks stop at textView7 because
    // it comes first, so the message names textView7 and says nothing about videoview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
