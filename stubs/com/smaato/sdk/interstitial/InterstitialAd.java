// Stand-in for the Smaato SDK (com.smaato.sdk), interstitial part.
package com.smaato.sdk.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.smaato.sdk.core.Placeholders;

/** Shows as a plain dialog over the activity; closing it reports the ad closed. */
public class InterstitialAd {
    private final String adSpaceId;
    private final EventListener listener;

    InterstitialAd(String adSpaceId, EventListener listener) {
        this.adSpaceId = adSpaceId;
        this.listener = listener;
    }

    /**
     * Only open, impression, close and the no-activity error are reported here, whereas the SDK
     * also reports clicks and TTL expiry.
     */
    public void showAd(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            Placeholders.later(() -> listener.onAdError(this, InterstitialError.NO_ACTIVITY));
            return;
        }
        Dialog dialog = Placeholders.dialog(activity, "Smaato interstitial " + adSpaceId, null);
        dialog.setOnShowListener(d -> {
            listener.onAdOpened(this);
            listener.onAdImpression(this);
        });
        dialog.setOnDismissListener(d -> listener.onAdClosed(this));
        dialog.show();
    }
}
