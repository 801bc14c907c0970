/*
 * Binds the custom_exit_dialog layout to typed fields: three buttons, a title, card containers,
 * top and bottom rows, and an inner wrapper layout. inflate builds the layout from a
 * LayoutInflater and forwards its root to bind, which can also be called alone on an existing
 * tree. bind looks up each required id in turn and reaches the private constructor only when all
 * are found. Otherwise it throws, naming the first missing id. The root view must be a
 * ConstraintLayout.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class CustomExitDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with nativeExitBackground, which bind sets to the same root
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout botLin;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final TextView exitTitle;

  @NonNull
  public final CardView leftLin;

  /**
   * Found by the id main_view_wrapper, unlike nativeExitBackground, which is the root itself
   * rather than the result of a lookup.
   */
  @NonNull
  public final ConstraintLayout mainViewWrapper;

  @NonNull
  public final CardView midLin;

  /**
   * Filled from the root in bind, so no id check guards it. A root of the wrong class fails at the
   * cast instead.
   */
  @NonNull
  public final ConstraintLayout nativeExitBackground;

  @NonNull
  public final CardView nativeExitCardBackground;

  @NonNull
  public final CardView rightLin;

  @NonNull
  public final LinearLayout topLin;

  @NonNull
  public final CardView topLinContainer;

  private CustomExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout botLin,
      @NonNull Button button1, @NonNull Button button2, @NonNull Button button3,
      @NonNull TextView exitTitle, @NonNull CardView leftLin,
      @NonNull ConstraintLayout mainViewWrapper, @NonNull CardView midLin,
      @NonNull ConstraintLayout nativeExitBackground, @NonNull CardView nativeExitCardBackground,
      @NonNull CardView rightLin, @NonNull LinearLayout topLin, @NonNull CardView topLinContainer) {
    this.rootView = rootView;
    this.botLin = botLin;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.exitTitle = exitTitle;
    this.leftLin = leftLin;
    this.mainViewWrapper = mainViewWrapper;
    this.midLin = midLin;
    this.nativeExitBackground = nativeExitBackground;
    this.nativeExitCardBackground = nativeExitCardBackground;
    this.rightLin = rightLin;
    this.topLin = topLin;
    this.topLinContainer = topLinContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says. The parent, when given, is used for layout
    // params only, and the manual addView below does the attaching. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, while id keeps the
    // value of the lookup that failed.
    missingId: {
      id = R.id.bot_lin;
      LinearLayout botLin = rootView.findViewById(id);
      if (botLin == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.exit_title;
      TextView exitTitle = rootView.findViewById(id);
      if (exitTitle == null) {
        break missingId;
      }

      id = R.id.left_lin;
      CardView leftLin = rootView.findViewById(id);
      if (leftLin == null) {
        break missingId;
      }

      id = R.id.main_view_wrapper;
      // As with every lookup here, the result is cast to the declared type. A view with this id
      // but of an unrelated class throws ClassCastException instead of taking the missing-view
      // path.
      ConstraintLayout mainViewWrapper = rootView.findViewById(id);
      if (mainViewWrapper == null) {
        break missingId;
      }

      id = R.id.mid_lin;
      CardView midLin = rootView.findViewById(id);
      if (midLin == null) {
        break missingId;
      }

      // No lookup: the root serves as this view, and the cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout nativeExitBackground = (ConstraintLayout) rootView;

      id = R.id.native_exit_card_background;
      CardView nativeExitCardBackground = rootView.findViewById(id);
      if (nativeExitCardBackground == null) {
        break missingId;
      }

      id = R.id.right_lin;
      CardView rightLin = rootView.findViewById(id);
      if (rightLin == null) {
        break missingId;
      }

      id = R.id.top_lin;
      LinearLayout topLin = rootView.findViewById(id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.top_lin_container;
      CardView topLinContainer = rootView.findViewById(id);
      if (topLinContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // two of the buttons or two CardViews, would still compile but bind the wrong views.
      return new CustomExitDialogBinding((ConstraintLayout) rootView, botLin, button1, button2,
          button3, exitTitle, leftLin, mainViewWrapper, midLin, nativeExitBackground,
          nativeExitCardBackground, rightLin, topLin, topLinContainer);
    }
    // For example, if top_lin_container alone is absent, every earlier lookup succeeds and id is
    // left at R.id.top_lin_container. getResourceName then turns it into a name like
    // package:id/top_lin_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
