// Stand-in for Google Mobile Ads (AdMob): a loaded native ad, a placeholder whose texts name its unit.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final String adUnitId;

    NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Native ad " + adUnitId;
    }

    public String getBody() {
        return "Placeholder ad of unit " + adUnitId;
    }

    public String getCallToAction() {
        // Fixed text, whereas a served ad gives its own call to action.
        return "Open";
    }
}
