// Stand-in for the AppLovin MAX SDK (com.applovin.mediation.ads): what its full-screen ads share.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

abstract class MaxFullscreenAd {
    private final String adUnitId;
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loadedAd;

    MaxFullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            // Only an empty id fails to load; any other id always fills, and a loaded ad never
            // expires.
            if (adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError("No ad unit id"));
            } else {
                loadedAd = new MaxAd(adUnitId, null);
                listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    /** Drops the loaded ad; this object is not used again. */
    public void destroy() {
        loadedAd = null;
    }

    /** Shows the loaded ad once as a plain dialog; its close control hides it. */
    public void showAd() {
        // Shows a plain dialog rather than a full-screen ad, and onAdClicked is never called.
        // onAdDisplayed and the revenue callback are posted to run after the dialog is already up.
        final MaxAd ad = loadedAd;
        if (ad == null) {
            return;
        }
        loadedAd = null;
        final Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("Placeholder ad of unit " + adUnitId);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(text);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            beforeHidden(ad);
            listener.onAdHidden(ad);
        });
        dialog.show();
        mainHandler.post(() -> {
            listener.onAdDisplayed(ad);
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(ad);
            }
        });
    }

    void beforeHidden(MaxAd ad) {
    }
}
