/*
 * Holds the header, body text and button of the no-internet dialog layout, whose root is a
 * ConstraintLayout. inflate passes the new tree to bind. bind requires all three ids and throws a
 * NullPointerException naming the first absent one, so a binding is returned only when every view
 * exists.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class NoInternetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView header;

  private NoInternetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull Button button, @NonNull TextView header) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; with attachToParent true the view
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.no_internet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run body, button, header. For example, if header alone is missing, the two earlier
    // lookups pass, id ends as R.id.header, and the message is the fixed prefix followed by
    // package:id/header.
    missingId: {
      id = R.id.body;
      TextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new NoInternetDialogBinding((ConstraintLayout) rootView, body, button, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
