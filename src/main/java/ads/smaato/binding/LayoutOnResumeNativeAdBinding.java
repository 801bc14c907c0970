/*
 * Gives typed access to the views of the native ad shown on resume. Alongside the usual ad
 * container, video frame, media images, icon, headline, body, label and call-to-action button, it
 * holds a ConstraintLayout continue area, a next icon and a progress bar. It has no close-button
 * field. Both inflate overloads end in bind, which looks each child up once and feeds the private
 * constructor. getRoot returns the bound root as a RelativeLayout.
 */
package ads.smaato.binding;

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

public final class LayoutOnResumeNativeAdBinding implements ViewBinding {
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
  public final ConstraintLayout continueView;

  @NonNull
  public final ImageView next_icon;

  @NonNull
  public final ProgressBar on_resume_progress;

  /**
   * The constructor takes cta, icon, body and title first, with body before title, and the
   * continue-area views last. bind depends on this order, and because several parameters share a
   * type, a swapped argument would compile yet point a field at the wrong view.
   */
  private LayoutOnResumeNativeAdBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adView, @NonNull Button cta, @NonNull ImageView icon,
      @NonNull TextView body, @NonNull TextView title, @NonNull FrameLayout videoview,
      @NonNull ImageView richmedia, @NonNull TextView tap_to_continue_label,
      @NonNull ImageView media, @NonNull ConstraintLayout continueView,
      @NonNull ImageView next_icon, @NonNull ProgressBar on_resume_progress) {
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
    this.continueView = continueView;
    this.next_icon = next_icon;
    this.on_resume_progress = on_resume_progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnResumeNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnResumeNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only provides layout params. The view is added
    // below only when attachToParent is true, so a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.native_smaato_on_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnResumeNativeAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("Root view must not be null");
    }
    // Four lookups use ids that differ from the field names: ad_call_to_action, ad_icon,
    // ad_headline and ad_body. The results are not checked, so a layout without one of these ids
    // yields a null field.
    RelativeLayout ad_view = rootView.findViewById(R.id.ad_view);
    Button cta = rootView.findViewById(R.id.ad_call_to_action);
    ImageView icon = rootView.findViewById(R.id.ad_icon);
    TextView title = rootView.findViewById(R.id.ad_headline);
    TextView body = rootView.findViewById(R.id.ad_body);
    FrameLayout videoview = rootView.findViewById(R.id.videoview);
    ImageView richmedia = rootView.findViewById(R.id.richmedia);
    TextView tap_to_continue_label = rootView.findViewById(R.id.tap_to_continue_label);
    ImageView media = rootView.findViewById(R.id.media);
    // continue_view is read as a ConstraintLayout even though the root is a RelativeLayout. The
    // declared type must match the element in the layout, or the first use of the field throws
    // ClassCastException.
    ConstraintLayout continueView = rootView.findViewById(R.id.continue_view);
    ImageView next_icon = rootView.findViewById(R.id.next_icon);
    ProgressBar on_resume_progress = rootView.findViewById(R.id.on_resume_progress);
    // The cast requires native_smaato_on_resume to have a RelativeLayout root; any other root type
    // throws ClassCastException here.
    return new LayoutOnResumeNativeAdBinding((RelativeLayout) rootView, ad_view,
        cta, icon, body, title, videoview, richmedia, tap_to_continue_label, media, continueView,
        next_icon, on_resume_progress);
  }
}
