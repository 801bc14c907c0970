/*
 * Wraps the Play Billing client for the app: it loads in-app and subscription ids from
 * string-array resources, connects once, reports formatted prices and subscription status to the
 * ISelling callback, and runs purchase flows. initSelling must run first because every other
 * method uses the activity, the id arrays and the billing client it creates. After a successful
 * connection, getDetails fetches subscription prices and then chains into getDetailsForINN for
 * one-time prices, while whatIsPurchased reports whether any subscription is owned. Purchases
 * arrive in the listener set in SetupBillingClient. They are consumed or acknowledged according to
 * the flags the last buyItem or subscribe call left, and results are reported with the remembered
 * currentItem index.
 */
package selling;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.common.collect.ImmutableList;
import com.unity3d.player.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SellingManager {
    /**
     * Created lazily by getInstance; this one shared instance holds all the billing state below.
     */
    private static SellingManager singleton = null;
    private Activity mActivity;
    private ISelling iSelling;
    /**
     * Index into skuList of the item being bought, set by buyItem or subscribe and read later in
     * the consume and acknowledge callbacks; it is -1 until one of those runs.
     */
    int currentItem = -1;
    /**
     * Chooses consume (true) or acknowledge (false) in handlePurchase; it reflects the latest
     * buyItem or subscribe call, not the purchase being handled.
     */
    private boolean isConsumable = true;
    private boolean isSubscribe = false;
    BillingClient billingClient;
    /**
     * One-time price string built by getDetailsForINN as price*index_ for each product.
     */
    String allPRices = "";
    /**
     * Subscription price string built by getDetails; the format is traced in its listener.
     */
    String subPRices = "";
    /**
     * List copy of the subscription ids; getDetails only queries its first entry.
     */
    List<String> productIds;
    /**
     * Returns the single instance, creating it on the first call; initSelling must still run
     * before any other method is used.
     */
    public static SellingManager getInstance() {
        if (singleton == null)
            singleton = new SellingManager();
        return singleton;
    }
    /**
     * In-app product ids from the sellingIds array; indexes into it are the item numbers that
     * callers pass as strings and that are reported back.
     */
    String skuList[];
    /**
     * Subscription ids, indexed by the number given to cancelSubscribe.
     */
    String skuSubsList[];

    /**
     * Stores the activity and callback, loads both id arrays, then starts the connection; price
     * and purchase reports follow asynchronously once setup succeeds.
     */
    public void initSelling(Activity iActivity, ISelling iSelling) {
        mActivity = iActivity;
        this.iSelling = iSelling;
        skuList = mActivity.getResources().getStringArray(R.array.sellingIds);
        skuSubsList = mActivity.getResources().getStringArray(R.array.subsIds);
        productIds = new ArrayList<>();
        Collections.addAll(productIds, mActivity.getResources().getStringArray(R.array.subsIds));
        Log.e("initSelling", "Prices :   2");
        SetupBillingClient();
    }

    private void SetupBillingClient() {
        Log.e("initSelling", "Prices :   3");

        // Every purchase update with an OK code goes to handlePurchase; canceled or failed results
        // and a null list are ignored.
        billingClient = BillingClient.newBuilder(mActivity).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                }
            }
        }).build();
        Log.e("initSelling", "Prices :   4");

        // The connection is asynchronous, so the queries start only from the setup callback, once
        // it reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    Log.e("initSelling", "Prices :   5");

                    // getDetails also triggers getDetailsForINN from its own callback, so this one
                    // call yields both subscription and one-time prices.
                    getDetails();
                    whatIsPurchased();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Looks up SkuDetails for a single id of the given type and launches the purchase flow for
     * each result; the purchase outcome arrives later through the purchases-updated listener, not
     * here.
     */
    public void buy(String skuId, String productType) {
        List<String> skuList = new ArrayList<> ();
        skuList.add(skuId);
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(productType);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {
                        int response = billingResult.getResponseCode();
                        // Process the result.
                        if (response == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            for (SkuDetails skuDetails : skuDetailsList) {
                                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                        .setSkuDetails(skuDetails)
                                        .build();
                                billingClient.launchBillingFlow(mActivity, flowParams).getResponseCode();

                            }
                        }
                    }
                });
    }

    /**
     * Queries one subscription product and launches its purchase flow with the offer at index
     * pozition; that index must exist in the offer list or get throws inside the callback. No
     * flags are set here, so handlePurchase treats the purchase according to whatever isConsumable
     * the last buyItem or subscribe left; subscribe sets it false, so the purchase is
     * acknowledged.
     */
    public void buySub(String itemId, int pozition) {
        ImmutableList productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(itemId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
        );

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        ProductDetailsResponseListener listener = new ProductDetailsResponseListener() {
            public void onProductDetailsResponse(BillingResult billingResult,
                                                 List<ProductDetails> productDetailsList) {
                int response = billingResult.getResponseCode();
                // Process the result.
                if (response == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                    for (ProductDetails productDetail : productDetailsList) {
                        ImmutableList productDetailsParamsList =
                                ImmutableList.of(
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                .setProductDetails(productDetail)
                                                // The offer token is taken from the subscription offer at the given position
                                                .setOfferToken(productDetail.getSubscriptionOfferDetails().get(pozition).getOfferToken())
                                                .build()
                                );
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productDetailsParamsList)
                                .build();
                        billingClient.launchBillingFlow(mActivity, billingFlowParams);
                    }
                }
            }
        };
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, listener);

    }

    /**
     * Parses nrItem as an index into skuList, e.g. "2" selects skuList[2]; a non-numeric or
     * out-of-range value throws before any billing call. The flags are set before buy because the
     * asynchronous purchase callback reads them.
     */
    public void buyItem(String nrItem,boolean consoumable) {
        currentItem = Integer.parseInt(nrItem);
        isConsumable = consoumable;
        isSubscribe = false;
        buy(skuList[currentItem],BillingClient.ProductType.INAPP);

    }

    /**
     * Records the index and sets the flags so that a following subscription purchase is
     * acknowledged rather than consumed.
     */
    public void subscribe(String nrItem) {
        Log.e("subscribe", "subscribe: " + nrItem );
        currentItem = Integer.parseInt(nrItem);
        isConsumable = false;
        isSubscribe = true;
        
    }

    /**
     * Starts an ACTION_VIEW intent for the Play Store subscription page, passing the subscription
     * id at index nrItem and this app's package name.
     */
    public void cancelSubscribe(String nrItem) {
        mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku="+skuSubsList[Integer.parseInt(nrItem)]+"&package=" + mActivity.getApplicationContext().getPackageName())));
    }

    /**
     * Queries every in-app id in one request and, on success, hands the rebuilt price string to
     * setPrices; on failure nothing is reported to the callback.
     */
    public void getDetailsForINN() {
        // Reset first so that a repeated call does not append to the previous string.
        allPRices = "";
        String[] sellingIds = mActivity.getResources().getStringArray(R.array.sellingIds);
        Log.e("initSelling", "Prices :   6  skuList  "+ sellingIds );

        List<QueryProductDetailsParams.Product> products = new ArrayList<>();

        for (int i = 0; i < sellingIds.length; i++) {
            QueryProductDetailsParams.Product product =  QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(sellingIds[i])
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();

            products.add(product);
        }

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();

        ProductDetailsResponseListener listener = new ProductDetailsResponseListener() {
            public void onProductDetailsResponse(BillingResult billingResult,
                                                 List<ProductDetails> productDetailsList) {
                int response = billingResult.getResponseCode();
                // Process the result.
                if (response == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                    for (ProductDetails skuDetails : productDetailsList) {

                        Log.e("pricesTest12345", "onProductDetailsResponse: " + skuDetails.getProductId() + "  " + skuDetails.getName() + "  " + skuDetails.getTitle() + "  " + skuDetails.getDescription() + "  ");
                        Log.e("pricesTest123", "onSkuDetailsResponseSS: "  + skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice() + " - " + skuDetails.getProductId() + " position: " + getItemPosition(skuDetails.getProductId()) + " Descr: " + skuDetails.getDescription() + "Type" + skuDetails.getProductType());
                        // Each product adds its formatted price, '*', its skuList index and '_';
                        // e.g. a product at index 1 priced 0.99 followed by one at index 0 priced
                        // 1.99 gives 0.99*1_1.99*0_. Products come in the order the billing
                        // library returns them, so the index, not the position in the string,
                        // identifies the item.
                        allPRices += skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice() + "*" + getItemPosition(skuDetails.getProductId()) + "_";
                        skuDetailsListForAnalitic.add(skuDetails);
                    }
                    Log.e("initSelling", "Prices :   33 test 123123123");

                    iSelling.setPrices(allPRices);
                } else {
                    Log.e("initSelling", "no response code :   14");

                }
            }
        };

        billingClient.queryProductDetailsAsync(params, listener);



    }

    /**
     * Queries only the first subscription id and reports its prices to setSubPrices, then always
     * continues with getDetailsForINN, whether or not this query succeeded.
     */
    public void getDetails() {
        subPRices = "";
        Log.e("initSelling", "Prices :   6");
        ImmutableList productListSubs = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productIds.get(0))
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productListSubs)
                .build();

        ProductDetailsResponseListener listener = new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                int response = billingResult.getResponseCode();
                if (response == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                    for (ProductDetails productDetail : productDetailsList) {
                        // Price of the first offer's first pricing phase, followed by '$' as a
                        // separator.
                        subPRices += productDetail.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice() + "$";
                        // A product with a single offer makes get(1) throw; the catch writes -1 in
                        // place of the second price.
                        try {
                            subPRices += productDetail.getSubscriptionOfferDetails().get(1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                        } catch (Throwable e) {
                            subPRices += "-1";
                        }
                        // The position comes from getItemPosition, which searches the in-app
                        // skuList, so a subscription id not listed there yields 0; e.g. offers
                        // priced 1.99 and 9.99 with no match give 1.99$9.99*0.
                        subPRices += "*" + getItemPosition(productDetail.getProductId());
                    }
                    Log.e("initSubsSelling927", "xxx5 "+ subPRices);

                    iSelling.setSubPrices(subPRices);

                } else {
                    Log.e("initSubsSelling927", "xxx6");

                }
                Log.e("initSubsSelling927", "xxx7");

                // Chained here so that the in-app query starts only after the subscription reply
                // has been handled.
                getDetailsForINN();
            }
        };
        Log.e("initSubsSelling927", "xxx2");

        billingClient.queryProductDetailsAsync(params, listener);

    }
    /**
     * Every ProductDetails returned to getDetailsForINN is appended here.
     */
    List<ProductDetails> skuDetailsListForAnalitic = new ArrayList<>();
    /**
     * Linear search of skuList that returns the first matching index, or 0 when no entry matches.
     */
    public int getItemPosition(String id) {
        for (int i = 0; i < skuList.length; i++) {
            Log.e("pricesTest547", "getItemPosition: " + id + "   -   " + skuList[i]);
            if (skuList[i].equals(id)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Branches on the shared isConsumable flag rather than on anything in the purchase itself.
     */
    private void handlePurchase(Purchase purchase) {
        if (isConsumable) {
            consumePurchase(purchase);
        }else {
            acknowledgePurchase(purchase);
        }

    }


    /**
     * Consumes by purchase token; on success it reports currentItem, so the item number comes from
     * the last buyItem call, not from the purchase.
     */
    void consumePurchase(Purchase purchase) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Handle the success of the consume operation.
                    iSelling.itemBuyed(currentItem + "");
                    Log.e("consumePurchase", "onconsumePurchase: blal " + currentItem);
                }
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Acknowledges only purchases in PURCHASED state that are not yet acknowledged; pending or
     * already acknowledged purchases lead to no callback. On success it reports currentItem
     * through subscribeBuyed.
     */
    void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        int responseCode = billingResult.getResponseCode();
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            // The subscriptions have been acknowledged.
                            iSelling.subscribeBuyed(currentItem + "");
                        }
                    }
                };
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);

            }
        }
    }

    /**
     * Runs two independent asynchronous queries; only the subscription query reports to the
     * callback.
     */
    void whatIsPurchased(){
        try {
            billingClient.queryPurchaseHistoryAsync(BillingClient.ProductType.INAPP, new PurchaseHistoryResponseListener() {
                @Override
                public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> history) {
                    if (history != null && !history.isEmpty()) {
                        for (PurchaseHistoryRecord record : history) {
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("SellingManager", "onPurchaseHistoryResponse: " );
        }
        try {
            billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
                            // Any owned subscription reports index 0, whichever product it is; an
                            // error code or an empty list reports deactivation instead.
                            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && purchases.size() > 0) {
                                iSelling.subscribed(0+"");
                            } else {
                                iSelling.deactivateSub("");
                            }
                        }
                    });
        } catch (Exception e) {
            Log.e("SellingManager", "onPurchaseHistoryResponse: ");
        }
    }


}
