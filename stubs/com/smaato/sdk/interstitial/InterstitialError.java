// Stand-in for the Smaato SDK (com.smaato.sdk), interstitial part.
package com.smaato.sdk.interstitial;

/**
 * The SDK defines further error kinds.
 */
public enum InterstitialError {
    INVALID_REQUEST, NO_ACTIVITY
}
