/*
 * Stand-in for Google Play Billing's client library (1.x API), which no registry here serves.
 * Only the members that BillingManager calls; there is no store and no payment: it answers unpaid.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(@BillingClient.BillingResponse int billingResponseCode);

    void onBillingServiceDisconnected();
}
