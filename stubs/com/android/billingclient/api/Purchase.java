// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

import java.util.UUID;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    final String productType;
    final String productId;
    private final String purchaseToken = UUID.randomUUID().toString();
    boolean acknowledged;
    boolean consumed;

    Purchase(String productType, String productId) {
        this.productType = productType;
        this.productId = productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        // Always PURCHASED here; a real purchase can also be PENDING.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
