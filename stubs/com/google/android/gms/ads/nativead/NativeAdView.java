// Stand-in for Google Mobile Ads (AdMob): the native ad container; it fills the text views handed to it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Fills the registered views; the real setNativeAd only registers the ad, leaving the
        // texts to the app.
        if (headlineView != null) ((TextView) headlineView).setText(nativeAd.getHeadline());
        if (bodyView != null) ((TextView) bodyView).setText(nativeAd.getBody());
        if (callToActionView != null) ((TextView) callToActionView).setText(nativeAd.getCallToAction());
    }
}
