// Stand-in for the Smaato SDK (com.smaato.sdk), native ad part.
package com.smaato.sdk.nativead;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.smaato.sdk.core.Placeholders;

public class NativeAd {

    public interface Listener {
        void onAdLoaded(NativeAd nativeAd, NativeAdRenderer nativeAdRenderer);

        void onAdFailedToLoad(NativeAd nativeAd, NativeAdError nativeAdError);

        void onAdImpressed(NativeAd nativeAd);

        void onAdClicked(NativeAd nativeAd);

        void onTtlExpired(NativeAd nativeAd);
    }

    /**
     * Nothing is requested over the network, and only an empty ad space id fails; TTL expiry is
     * never reported.
     */
    public static void loadAd(LifecycleOwner owner, NativeAdRequest request, Listener listener) {
        Placeholders.hostIn(owner);
        NativeAd nativeAd = new NativeAd();
        Placeholders.later(() -> {
            if (TextUtils.isEmpty(request.adSpaceId)) {
                listener.onAdFailedToLoad(nativeAd, NativeAdError.INVALID_REQUEST);
            } else {
                listener.onAdLoaded(nativeAd, new NativeAdRenderer(nativeAd, request.adSpaceId, listener));
            }
        });
    }
}
