// Stand-in for the Google Play Billing library (com.android.billingclient).
package com.android.billingclient.api;

public class QueryPurchasesParams {
    String productType;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final QueryPurchasesParams params = new QueryPurchasesParams();

        public Builder setProductType(String productType) {
            params.productType = productType;
            return this;
        }

        /**
         * An unset type passes here; the library's build throws.
         */
        public QueryPurchasesParams build() {
            return params;
        }
    }
}
