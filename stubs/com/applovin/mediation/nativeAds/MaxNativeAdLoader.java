// Stand-in for the AppLovin MAX SDK (com.applovin.mediation.nativeAds).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Renders a placeholder ad into the given view, reporting on the main looper. */
    public void loadAd(MaxNativeAdView view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only an empty ad unit id fails here; the MAX loader fetches an ad over the network
            // and can fail for other reasons.
            if (adUnitId.isEmpty()) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
                return;
            }
            view.render(adUnitId);
            listener.onNativeAdLoaded(view, new MaxAd(adUnitId, view));
        });
    }

    /** A placeholder ad holds nothing to release. */
    public void destroy(MaxAd ad) {
    }

    /** The loader holds nothing to release either. */
    public void destroy() {
    }
}
