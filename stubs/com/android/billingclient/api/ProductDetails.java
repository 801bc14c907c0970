// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Every product exists. Its price follows from its id; a subscription has two offers, the second
 * at ten times the first.
 */
public class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    private String price(int times) {
        // The base price is chosen by the id's hash and multiplied by the factor: when floorMod
        // gives 4 and times is 10, cents are 499 * 10 = 4990, shown as $49.90. It is always
        // formatted in US dollars, unlike real prices, which come from the store in the account's
        // currency.
        int cents = (Math.floorMod(productId.hashCode(), 20) * 100 + 99) * times;
        return NumberFormat.getCurrencyInstance(Locale.US).format(cents / 100.0);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * Name, title and description all just repeat the product id here.
     */
    public String getName() {
        return productId;
    }

    public String getTitle() {
        return productId;
    }

    public String getDescription() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return productType.equals(BillingClient.ProductType.INAPP) ? new OneTimePurchaseOfferDetails(price(1)) : null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!productType.equals(BillingClient.ProductType.SUBS)) {
            return null;
        }
        return List.of(new SubscriptionOfferDetails(productId + ":offer0", price(1)),
                new SubscriptionOfferDetails(productId + ":offer1", price(10)));
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, String formattedPrice) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(List.of(new PricingPhase(formattedPrice)));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
