/*
 * Inflates or wraps the feedback_dialog layout and holds its root and six child views as final
 * fields. Both inflate overloads end in bind. bind looks up each child by id under the root and
 * then either builds the holder or throws, naming the first id it could not find. A holder
 * therefore exists only when every view is present.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout block;

  @NonNull
  public final ConstraintLayout blockWraper;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final EditText feedbackText;

  @NonNull
  public final TextView textView;

  private FeedbackDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout block,
      @NonNull ConstraintLayout blockWraper, @NonNull ImageView btnSend,
      @NonNull ImageView closeDialog, @NonNull EditText feedbackText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.block = block;
    this.blockWraper = blockWraper;
    this.btnSend = btnSend;
    this.closeDialog = closeDialog;
    this.feedbackText = feedbackText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, because with true inflate would return parent
    // instead of the layout root that bind needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    // addView on a null parent throws, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break leaves id at the failing view; e.g. if
    // btn_send is absent, block and block_wraper pass and id ends as R.id.btn_send.
    missingId: {
      id = R.id.block;
      LinearLayout block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.block_wraper;
      ConstraintLayout blockWraper = rootView.findViewById(id);
      if (blockWraper == null) {
        break missingId;
      }

      id = R.id.btn_send;
      ImageView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      EditText feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when every child
      // was found.
      return new FeedbackDialogBinding((LinearLayout) rootView, block, blockWraper, btnSend,
          closeDialog, feedbackText, textView);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the failing id's
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
