/*
 * Gives typed access to the views of the native banner ad layout: the ad container, call-to-action
 * button, icon, title and body. Both inflate overloads end in bind, which looks each child up by
 * id once and passes them to the private constructor, and getRoot returns the same view that bind
 * received, cast to ConstraintLayout.
 */
package ads.smaato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class LayoutNativeBannerAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  /**
   * The parameters take body before title, the reverse of the field order; bind passes them in
   * this order, and because both are TextView a swap would still compile but exchange the two
   * views.
   */
  private LayoutNativeBannerAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adView, @NonNull Button cta, @NonNull ImageView icon,
      @NonNull TextView body, @NonNull TextView title) {
    this.rootView = rootView;
    this.adView = adView;
    this.cta = cta;
    this.icon = icon;
    this.title = title;
    this.body = body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the view from the parent's
    // layout params without adding it; adding is done just below only on request, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.native_smaato_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeBannerAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("Root view must not be null");
    }
    // None of these lookups is checked here, so a layout missing one of these ids leaves that
    // field null, and a root that is not a ConstraintLayout makes the cast below throw
    // ClassCastException.
    ConstraintLayout ad_view = rootView.findViewById(R.id.ad_view);
    Button cta = rootView.findViewById(R.id.cta);
    ImageView icon = rootView.findViewById(R.id.icon);
    TextView title = rootView.findViewById(R.id.title);
    TextView body = rootView.findViewById(R.id.body);
    return new LayoutNativeBannerAdBinding((ConstraintLayout)rootView, ad_view, cta, icon, body, title);
  }
}
