// Stand-in for the Smaato SDK (com.smaato.sdk), banner part.
package com.smaato.sdk.banner.widget;

/**
 * The SDK defines further error kinds.
 */
public enum BannerError {
    INVALID_REQUEST
}
