/*
 * Binds the interstitial ad layout, whose only exposed view is its ConstraintLayout root,
 * reachable both through getRoot and as adView. inflate builds the tree and hands its root to
 * bind, which looks up no child ids.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class NativeSmaatoInterstitialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adView;

  private NativeSmaatoInterstitialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmaatoInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmaatoInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_smaato_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmaatoInterstitialBinding bind(@NonNull View rootView) {
    // Needed because no findViewById call follows: a null root would otherwise cast without error
    // and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException; rootView and
    // adView end up as the same object.
    ConstraintLayout adView = (ConstraintLayout) rootView;

    return new NativeSmaatoInterstitialBinding((ConstraintLayout) rootView, adView);
  }
}
