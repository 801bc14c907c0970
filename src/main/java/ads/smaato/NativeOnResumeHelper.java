/*
 * Adapts the on-resume native ad binding to Smaato's NativeAdView contract. It maps the same slots
 * as the interstitial helper: title, body, call to action, icon, media, rich media and video from
 * the binding. Privacy, rating and sponsored return null.
 */
package ads.smaato;

import ads.smaato.binding.LayoutOnResumeNativeAdBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.smaato.sdk.nativead.NativeAdView;

public class NativeOnResumeHelper implements NativeAdView {
    private final LayoutOnResumeNativeAdBinding binding;


    /**
     * Holds only the binding; every getter reads one view from it.
     */
    public NativeOnResumeHelper(LayoutOnResumeNativeAdBinding binding) {
        this.binding = binding;
    }

    @Nullable
    @Override
    public TextView titleView() {
        return binding.title;
    }

    @Nullable
    @Override
    public TextView textView() {
        return binding.body;
    }

    @Nullable
    @Override
    public TextView ctaView() {
        return binding.cta;
    }

    @Nullable
    @Override
    public View iconView() {
        return binding.icon;
    }

    @Nullable
    @Override
    public View mediaView() {
        // The media, rich-media and video slots are all filled, so any of those creative types can
        // render here.
        return binding.media;
    }

    @Nullable
    @Override
    public View privacyView() {
        // There is no privacy, rating or sponsored view in this layout.
        return null;
    }

    @Nullable
    @Override
    public View ratingView() {
        return null;
    }

    @Nullable
    @Override
    public View richMediaView() {
        return binding.richmedia;
    }

    @Nullable
    @Override
    public TextView sponsoredView() {
        return null;
    }

    @Nullable
    @Override
    public View videoView() {
        return binding.videoview;
    }
}
