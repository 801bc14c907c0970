/*
 * Adapts a native-banner view binding to the Smaato NativeAdView contract, so the SDK can place
 * the title, body, call to action and icon. Every other slot, including media and video, returns
 * null because this layout has no views for them.
 */
package ads.smaato;

import ads.smaato.binding.LayoutNativeBannerAdBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.smaato.sdk.nativead.NativeAdView;

public class NativeBannerHelper implements NativeAdView {

    private final LayoutNativeBannerAdBinding binding;

    /**
     * Holds only the binding; each getter hands the SDK the matching view from it.
     */
    public NativeBannerHelper(LayoutNativeBannerAdBinding binding) {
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
        // The icon is returned as a plain View, the same as the other image-like slots.
        return binding.icon;
    }

    @Nullable
    @Override
    public View mediaView() {
        // This banner layout has no media or video area, so the SDK gets null for those.
        return null;
    }

    @Nullable
    @Override
    public View privacyView() {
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
        return null;
    }

    @Nullable
    @Override
    public TextView sponsoredView() {
        return null;
    }

    @Nullable
    @Override
    public View videoView() {
        return null;
    }
}
