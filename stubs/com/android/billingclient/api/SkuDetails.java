// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

/**
 * Holds only the id and type, with none of the price or title that the real details carry.
 */
public class SkuDetails {
    final String sku;
    final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }
}
