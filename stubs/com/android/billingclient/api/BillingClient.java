// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A store that answers unpaid: every product asked for exists, a purchase flow ends USER_CANCELED
 * and nothing is owned, unless a test recorded a purchase with recordPurchase.
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    // The purchases of the account on the device, per application.
    private static final Map<Context, List<Purchase>> STORE = new WeakHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Purchase> purchases;
    private final PurchasesUpdatedListener listener;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.purchases = purchasesOf(context);
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** For tests only: the account pays for productId, so its purchase flow ends with this purchase. */
    public static void recordPurchase(Context context, String productType, String productId) {
        purchasesOf(context).add(new Purchase(productType, productId));
    }

    private static List<Purchase> purchasesOf(Context context) {
        return STORE.computeIfAbsent(context.getApplicationContext(), k -> new ArrayList<>());
    }

    /**
     * Answers OK on the main thread without connecting to any store service; the real client can
     * fail to set up or later lose its connection.
     */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    /**
     * Every requested id comes back as an existing product; the real client leaves out ids that
     * the store does not know.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku, params.type));
        }
        main.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        main.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    /** Opens the store's purchase screen; it ends with the recorded purchase, else USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        activity.startActivity(new Intent("com.android.billingclient.PURCHASE")
                .putExtra("productId", params.productId).putExtra("offerToken", params.offerToken));
        // An unconsumed recorded purchase is handed back on every flow, so this never reports
        // ITEM_ALREADY_OWNED, which the real client gives for a product still owned.
        Purchase bought = null;
        for (Purchase purchase : purchases) {
            if (!purchase.consumed && purchase.productType.equals(params.productType)
                    && purchase.productId.equals(params.productId)) {
                bought = purchase;
            }
        }
        List<Purchase> result = bought == null ? null : List.of(bought);
        int code = bought == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK;
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(code), result));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        Purchase purchase = owned(params.purchaseToken);
        if (purchase != null) {
            purchase.consumed = true;
        }
        main.post(() -> listener.onConsumeResponse(new BillingResult(purchase == null
                ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase purchase = owned(params.purchaseToken);
        if (purchase != null) {
            purchase.acknowledged = true;
        }
        main.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(purchase == null
                ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.OK)));
    }

    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> history = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.productType.equals(productType)) {
                history.add(new PurchaseHistoryRecord());
            }
        }
        main.post(() -> listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), history));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (!purchase.consumed && purchase.productType.equals(params.productType)) {
                owned.add(purchase);
            }
        }
        main.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
    }

    private Purchase owned(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (!purchase.consumed && purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }
}
