// Stand-in for the Smaato SDK (com.smaato.sdk), interstitial part.
package com.smaato.sdk.interstitial;

import android.text.TextUtils;

import com.smaato.sdk.core.Placeholders;

public class Interstitial {
    /**
     * Nothing is requested over the network, and only an empty ad space id fails.
     */
    public static void loadAd(String adSpaceId, EventListener listener) {
        Placeholders.later(() -> {
            if (TextUtils.isEmpty(adSpaceId)) {
                listener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.INVALID_REQUEST, adSpaceId));
            } else {
                listener.onAdLoaded(new InterstitialAd(adSpaceId, listener));
            }
        });
    }
}
