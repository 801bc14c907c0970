/*
 * Holds the title, policy text and the agree and no image views of the privacy policy dialog
 * layout under a RelativeLayout root. Both inflate overloads end in bind, which finds the four
 * required children by id. If any is absent, bind throws a NullPointerException naming the first
 * missing one; otherwise the private constructor stores them. A view found under a matching id but
 * of another type fails with ClassCastException instead.
 */
package com.unity3d.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAgree;

  @NonNull
  public final ImageView btnNo;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView privacyPolicyTitle;

  private PrivacyPolicyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAgree, @NonNull ImageView btnNo, @NonNull TextView privacyPolicy,
      @NonNull TextView privacyPolicyTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNo = btnNo;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyTitle = privacyPolicyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no container layout
    // params; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root for bind; if attachToParent is
    // true the view is added to parent next, and parent must then be non-null.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run btn_agree, btn_no, privacy_policy, privacy_policy_title. For example, with both
    // text views missing, id stops at R.id.privacy_policy and the message names only that id.
    missingId: {
      id = R.id.btn_agree;
      ImageView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_no;
      ImageView btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacy_policy_title;
      TextView privacyPolicyTitle = rootView.findViewById(id);
      if (privacyPolicyTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all four lookups, so a root of another type
      // passes them and then throws ClassCastException.
      return new PrivacyPolicyDialogBinding((RelativeLayout) rootView, btnAgree, btnNo,
          privacyPolicy, privacyPolicyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
