// Stand-in for the Smaato SDK (com.smaato.sdk), native ad part.
package com.smaato.sdk.nativead;

import android.view.View;
import android.widget.TextView;

/** Fills the app's views with a placeholder ad naming its ad space, and reports what happens to it. */
public class NativeAdRenderer {
    private final NativeAd nativeAd;
    private final String adSpaceId;
    private final NativeAd.Listener listener;

    NativeAdRenderer(NativeAd nativeAd, String adSpaceId, NativeAd.Listener listener) {
        this.nativeAd = nativeAd;
        this.adSpaceId = adSpaceId;
        this.listener = listener;
    }

    /**
     * Only the title, text and call-to-action views get text; the icon, media, privacy, rating and
     * other views are left untouched, unlike in the SDK.
     */
    public void renderInView(NativeAdView view) {
        fill(view.titleView(), "Smaato native " + adSpaceId);
        fill(view.textView(), "A placeholder ad for ad space " + adSpaceId);
        fill(view.ctaView(), "Open");
    }

    private static void fill(TextView view, String text) {
        if (view != null) view.setText(text);
    }

    /** The impression is reported once the view is attached to a window. */
    public void registerForImpression(View view) {
        view.post(() -> listener.onAdImpressed(nativeAd));
    }

    public void registerForClicks(View view) {
        view.setOnClickListener(v -> listener.onAdClicked(nativeAd));
    }
}
