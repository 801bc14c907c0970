// Stand-in for the Smaato SDK (com.smaato.sdk), interstitial part.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
    public final InterstitialError interstitialError;
    public final String adSpaceId;

    InterstitialRequestError(InterstitialError interstitialError, String adSpaceId) {
        this.interstitialError = interstitialError;
        this.adSpaceId = adSpaceId;
    }
}
