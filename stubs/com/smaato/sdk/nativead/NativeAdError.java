// Stand-in for the Smaato SDK (com.smaato.sdk), native ad part.
package com.smaato.sdk.nativead;

/**
 * The SDK defines further error kinds.
 */
public enum NativeAdError {
    INVALID_REQUEST
}
