/*
 * Stand-in for Google Play Billing's client library (1.x API), which no registry here serves.
 * Only the members that BillingManager calls; there is no store and no payment: it answers unpaid.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A client that connects at once, sells nothing and describes every product it is asked for. */
public class BillingClient {

    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Connects at once and always reports OK, unlike the Play library, which binds to the Play
        // Store service asynchronously and can report errors.
        ready = true;
        stateListener.onBillingSetupFinished(BillingResponse.OK);
    }

    public void endConnection() {
        ready = false;
    }

    /** The flow ends as if the user cancelled it: nothing can be paid here. */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return BillingResponse.SERVICE_DISCONNECTED;
        }
        listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
        return BillingResponse.USER_CANCELED;
    }

    /** No purchase was ever sold here, so no token is owned. */
    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        consumeListener.onConsumeResponse(
                ready ? BillingResponse.ITEM_NOT_OWNED : BillingResponse.SERVICE_DISCONNECTED, purchaseToken);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        if (!ready) {
            detailsListener.onSkuDetailsResponse(BillingResponse.SERVICE_DISCONNECTED, null);
            return;
        }
        List<SkuDetails> details = new ArrayList<SkuDetails>();
        for (String sku : params.getSkusList()) {
            // Builds details for every sku asked for, whereas the Play library returns only
            // products set up in the store.
            details.add(new SkuDetails(sku, params.getType()));
        }
        detailsListener.onSkuDetailsResponse(BillingResponse.OK, details);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
