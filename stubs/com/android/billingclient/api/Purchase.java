/*
 * Stand-in for Google Play Billing's client library (1.x API), which no registry here serves.
 * Only the members that BillingManager calls; there is no store and no payment: it answers unpaid.
 */
package com.android.billingclient.api;

/** One bought product and the token that consumes it. */
public class Purchase {
    private final String sku;
    private final String purchaseToken;

    /**
     * Takes sku and token directly; the Play library's constructor parses purchase JSON and a
     * signature.
     */
    public Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
