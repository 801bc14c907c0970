// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    /**
     * Never called by this stub.
     */
    void onBillingServiceDisconnected();
}
