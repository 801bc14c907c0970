// Stand-in for the AppLovin MAX SDK (com.applovin.mediation): a placeholder ad served by the stand-in.
package com.applovin.mediation;

public class MaxAd {
    /** What one impression of a placeholder ad earns, in USD. */
    private static final double PLACEHOLDER_REVENUE = 0.001;
    private final String adUnitId;
    private final Object nativeAd;

    public MaxAd(String adUnitId, Object nativeAd) {
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Always "AppLovin" here, whichever network would serve the ad.
     */
    public String getNetworkName() {
        return "AppLovin";
    }

    public double getRevenue() {
        return PLACEHOLDER_REVENUE;
    }

    /** No placement is given when showing, so there is none. */
    public String getPlacement() {
        return null;
    }

    public Object getNativeAd() {
        return nativeAd;
    }
}
