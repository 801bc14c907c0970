// Stand-in for the AppLovin MAX SDK (com.applovin.mediation.nativeAds).
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        addView(binder.mainView != null ? binder.mainView
                : LayoutInflater.from(context).inflate(binder.layoutId, this, false));
    }

    void render(String adUnitId) {
        // Only title, body and button get text naming the unit, not the loaded ad's assets as in
        // MAX.
        setText(binder.titleId, "Ad " + adUnitId);
        setText(binder.bodyId, "Placeholder native ad of unit " + adUnitId);
        setText(binder.callToActionId, "Open " + adUnitId);
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
