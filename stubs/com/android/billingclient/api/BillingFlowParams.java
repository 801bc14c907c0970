// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

import java.util.List;

public class BillingFlowParams {
    String productId;
    String productType;
    String offerToken;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSkuDetails(SkuDetails skuDetails) {
            params.productId = skuDetails.sku;
            params.productType = skuDetails.type;
            return this;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            // Only the first entry is read, so any further products in the list are dropped from
            // the flow.
            params.productId = list.get(0).productDetails.getProductId();
            params.productType = list.get(0).productDetails.getProductType();
            params.offerToken = list.get(0).offerToken;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }

    public static class ProductDetailsParams {
        ProductDetails productDetails;
        String offerToken;

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ProductDetailsParams params = new ProductDetailsParams();

            public Builder setProductDetails(ProductDetails productDetails) {
                params.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                params.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                return params;
            }
        }
    }
}
