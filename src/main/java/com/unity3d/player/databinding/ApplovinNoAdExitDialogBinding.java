/*
 * Gives typed access to the views of the applovin_no_ad_exit_dialog layout: its buttons, title
 * text, card containers and bottom row. Callers either use inflate, which builds the layout and
 * hands its root to bind, or call bind on a view tree they already have. bind finds each required
 * child by id and passes them to the private constructor. If the root is not a ConstraintLayout,
 * or any looked-up id is absent, bind throws instead of returning a partly filled binding.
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

public final class ApplovinNoAdExitDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object as nativeExitBackground, because bind
   * passes the root for both.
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

  @NonNull
  public final CardView midLin;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field can never fail the
   * missing-view check.
   */
  @NonNull
  public final ConstraintLayout nativeExitBackground;

  @NonNull
  public final CardView nativeExitCardBackground;

  @NonNull
  public final CardView rightLin;

  private ApplovinNoAdExitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout botLin, @NonNull Button button1, @NonNull Button button2,
      @NonNull Button button3, @NonNull TextView exitTitle, @NonNull CardView leftLin,
      @NonNull CardView midLin, @NonNull ConstraintLayout nativeExitBackground,
      @NonNull CardView nativeExitCardBackground, @NonNull CardView rightLin) {
    this.rootView = rootView;
    this.botLin = botLin;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.exitTitle = exitTitle;
    this.leftLin = leftLin;
    this.midLin = midLin;
    this.nativeExitBackground = nativeExitBackground;
    this.nativeExitCardBackground = nativeExitCardBackground;
    this.rightLin = rightLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplovinNoAdExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplovinNoAdExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.applovin_no_ad_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplovinNoAdExitDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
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

      id = R.id.mid_lin;
      CardView midLin = rootView.findViewById(id);
      if (midLin == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. The cast throws ClassCastException when the
      // root is some other type, but only after the earlier lookups have succeeded.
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

      return new ApplovinNoAdExitDialogBinding((ConstraintLayout) rootView, botLin, button1,
          button2, button3, exitTitle, leftLin, midLin, nativeExitBackground,
          nativeExitCardBackground, rightLin);
    }
    // Reached only through a break. For example, with button2 absent, id still equals
    // R.id.button2, so the message ends in a name like package:id/button2. Because lookups run in
    // the order above, only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
