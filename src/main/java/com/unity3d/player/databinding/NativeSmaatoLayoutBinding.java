/*
 * Gives typed access to a compact native ad layout: a label with its text, a title, body, icon and
 * call-to-action button under a ConstraintLayout root. Inflation always passes through bind, which
 * checks the required ids in order and throws a NullPointerException naming the first missing one,
 * so a constructed binding has no null fields. adView is the root itself, not a child found by id.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class NativeSmaatoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adLabel;

  @NonNull
  public final TextView adLabelTxt;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private NativeSmaatoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adLabel, @NonNull TextView adLabelTxt,
      @NonNull ConstraintLayout adView, @NonNull TextView body, @NonNull Button cta,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.adLabelTxt = adLabelTxt;
    this.adView = adView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeSmaatoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeSmaatoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attaching is requested, the view is added to parent afterwards so
    // bind still receives the layout root. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.native_smaato_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeSmaatoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id the error names: ad_label, ad_label_txt, body, cta, icon,
    // title.
    missingId: {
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

      // The root is reused as adView. A root that is not a ConstraintLayout throws
      // ClassCastException here, even though ad_label and ad_label_txt were found.
      ConstraintLayout adView = (ConstraintLayout) rootView;

      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = rootView.findViewById(id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new NativeSmaatoLayoutBinding((ConstraintLayout) rootView, adLabel, adLabelTxt, adView,
          body, cta, icon, title);
    }
    // Example: if only cta is missing, the first three checks pass, id holds R.id.cta, and the
    // message ends in that resource's name, of the form package:id/cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
