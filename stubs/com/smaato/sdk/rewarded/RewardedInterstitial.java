// Stand-in for the Smaato SDK (com.smaato.sdk), rewarded part.
package com.smaato.sdk.rewarded;

import android.text.TextUtils;

import com.smaato.sdk.core.Placeholders;

public class RewardedInterstitial {
    /**
     * Nothing is requested over the network, and only an empty ad space id fails.
     */
    public static void loadAd(String adSpaceId, EventListener listener) {
        Placeholders.later(() -> {
            if (TextUtils.isEmpty(adSpaceId)) {
                listener.onAdFailedToLoad(new RewardedRequestError(RewardedError.INVALID_REQUEST, adSpaceId));
            } else {
                listener.onAdLoaded(new RewardedInterstitialAd(adSpaceId, listener));
            }
        });
    }
}
