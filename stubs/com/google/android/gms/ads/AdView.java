// Stand-in for Google Mobile Ads (AdMob): a banner view that shows a placeholder naming its unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinWidth((int) (adSize.width * density));
        setMinHeight((int) (adSize.height * density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a missing or empty unit id fails, reported as a load error; no ad is fetched,
            // and the view just shows text naming the unit.
            if (unit == null || unit.isEmpty()) {
                if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(1, "Empty ad unit id"));
                return;
            }
            setBackgroundColor(Color.rgb(250, 230, 140));
            setText("Banner ad: " + unit);
            if (adListener != null) adListener.onAdLoaded();
        });
    }
}
