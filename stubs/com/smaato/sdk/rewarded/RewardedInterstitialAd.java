// Stand-in for the Smaato SDK (com.smaato.sdk), rewarded part.
package com.smaato.sdk.rewarded;

import android.app.Activity;
import android.app.Dialog;

import com.smaato.sdk.core.Placeholders;

/** Shows as a plain dialog; its close control reports the reward, then the ad closed. */
public class RewardedInterstitialAd {
    private final String adSpaceId;
    private final EventListener listener;

    RewardedInterstitialAd(String adSpaceId, EventListener listener) {
        this.adSpaceId = adSpaceId;
        this.listener = listener;
    }

    /**
     * Clicks and TTL expiry are never reported here, unlike in the SDK.
     */
    public void showAd() {
        Activity activity = Placeholders.host();
        if (activity == null || activity.isFinishing()) {
            Placeholders.later(() -> listener.onAdError(this, RewardedError.NO_ACTIVITY));
            return;
        }
        Dialog dialog = Placeholders.dialog(activity, "Smaato rewarded " + adSpaceId, () -> listener.onAdReward(this));
        dialog.setOnShowListener(d -> listener.onAdStarted(this));
        dialog.setOnDismissListener(d -> listener.onAdClosed(this));
        dialog.show();
    }
}
