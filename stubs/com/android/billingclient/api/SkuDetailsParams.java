/*
 * Stand-in for Google Play Billing's client library (1.x API), which no registry here serves.
 * Only the members that BillingManager calls; there is no store and no payment: it answers unpaid.
 */
package com.android.billingclient.api;

import java.util.List;

/** Which products, of which type, a details query asks for. */
public class SkuDetailsParams {
    private List<String> skusList;
    private String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<String> getSkusList() {
        return skusList;
    }

    /**
     * The Play library names this getter getSkuType.
     */
    public String getType() {
        return type;
    }

    public static final class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skusList) {
            params.skusList = skusList;
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
