/*
 * Stand-in for Google Play Billing's client library (1.x API), which no registry here serves.
 * Only the members that BillingManager calls; there is no store and no payment: it answers unpaid.
 */
package com.android.billingclient.api;

/** The details of one product of one type. */
public class SkuDetails {
    private final String sku;
    private final String type;

    /**
     * No JSON parsing and no getters, unlike the library.
     */
    public SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }
}
