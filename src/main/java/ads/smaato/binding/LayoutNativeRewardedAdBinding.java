/*
 * Gives typed access to the views of the rewarded native ad: the ad container, video frame, rich
 * media and media images, icon, headline, body, tap-to-continue label, call-to-action button and
 * close-button container. Both inflate overloads end in bind, which finds each child by id once
 * and passes them to the private constructor. getRoot hands back the view given to bind, cast to
 * RelativeLayout.
 */
package ads.smaato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.unity3d.player.R;

public final class LayoutNativeRewardedAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final FrameLayout videoview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView tap_to_continue_label;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView richmedia;

  @NonNull
  public final Button cta;

  @NonNull
  public final ImageView media;

  @NonNull
  public final RelativeLayout x_button;

  /**
   * Parameter order differs from field order, with cta, icon and then body before title. bind must
   * pass arguments in exactly this order, because same-typed views swapped here would compile and
   * be silently miswired.
   */
  private LayoutNativeRewardedAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adView, @NonNull Button cta, @NonNull ImageView icon,
      @NonNull TextView body, @NonNull TextView title, @NonNull FrameLayout videoview,
      @NonNull ImageView richmedia, @NonNull TextView tap_to_continue_label,
      @NonNull ImageView media, @NonNull RelativeLayout x_button) {
    this.rootView = rootView;
    this.adView = adView;
    this.videoview = videoview;
    this.title = title;
    this.body = body;
    this.tap_to_continue_label = tap_to_continue_label;
    this.icon = icon;
    this.richmedia = richmedia;
    this.cta = cta;
    this.media = media;
    this.x_button = x_button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeRewardedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeRewardedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates the same layout resource as the interstitial binding, so both classes rely on
    // the same set of ids in it. Parent only supplies layout params; the view is added below only
    // when attachToParent is true, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.native_smaato_fullscreen_interstitial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeRewardedAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("Root view must not be null");
    }

    // Ids and field names differ for four views: ad_call_to_action becomes cta, ad_icon becomes
    // icon, ad_headline becomes title and ad_body becomes body. An id missing from the layout is
    // not caught here and leaves that field null.
    RelativeLayout ad_view = rootView.findViewById(R.id.ad_view);
    Button cta = rootView.findViewById(R.id.ad_call_to_action);
    ImageView icon = rootView.findViewById(R.id.ad_icon);
    TextView title = rootView.findViewById(R.id.ad_headline);
    TextView body = rootView.findViewById(R.id.ad_body);
    FrameLayout videoview = rootView.findViewById(R.id.videoview);
    ImageView richmedia = rootView.findViewById(R.id.richmedia);
    TextView tap_to_continue_label = rootView.findViewById(R.id.tap_to_continue_label);
    ImageView media = rootView.findViewById(R.id.media);
    RelativeLayout x_button = rootView.findViewById(R.id.x_button);
    // The cast requires the layout's root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    return new LayoutNativeRewardedAdBinding((RelativeLayout) rootView, ad_view,
        cta, icon, body, title, videoview, richmedia, tap_to_continue_label, media, x_button);
  }
}
