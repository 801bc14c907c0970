// Stand-in for the Smaato SDK (com.smaato.sdk), banner part.
package com.smaato.sdk.banner.ad;

/**
 * The SDK offers more banner sizes.
 */
public enum BannerAdSize {
    XX_LARGE_320x50(320, 50);

    public final int widthDp, heightDp;

    BannerAdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
