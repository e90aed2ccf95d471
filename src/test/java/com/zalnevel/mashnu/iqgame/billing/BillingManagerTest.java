/*
 * Tests BillingManager's purchase, consume, product-list and connection handling against two
 * clients. The one-argument constructor uses the library client, whose flows end cancelled and
 * whose consumes answer ITEM_NOT_OWNED. PaidStore instead completes every flow and consume at
 * once, reporting back through its buyer field. Results are read from the activity's shared
 * preferences, where -1 means coins were never written, and from Robolectric's recorded toasts.
 * Each credited coins purchase adds 500: 600 after the first and 1100 after the second.
 */
package com.zalnevel.mashnu.iqgame.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.zalnevel.mashnu.iqgame.HintMangerLayout;
import com.zalnevel.mashnu.iqgame.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {

    /** A store that sells, for tests only: each flow buys the sku asked for, and each consume succeeds. */
    private static class PaidStore extends BillingClient {
        /**
         * Set in setUp right after the manager is built; launchBillingFlow calls it, so it must be
         * set before any purchase starts.
         */
        BillingManager buyer;

        PaidStore(Context context) {
            // The null listener is never reached, because launchBillingFlow is overridden to
            // report to buyer instead.
            super(context, null);
        }

        @Override
        public int launchBillingFlow(Activity activity, BillingFlowParams params) {
            // Reports synchronously, inside startPurchaseFlow, so coin checks can follow the call
            // directly; the token is the sku prefixed with token-.
            buyer.onPurchasesUpdated(BillingResponse.OK,
                    Collections.singletonList(new Purchase(params.getSku(), "token-" + params.getSku())));
            return BillingResponse.OK;
        }

        @Override
        public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
            // Echoes the token with OK, which the tests expect to end in coins being credited.
            listener.onConsumeResponse(BillingResponse.OK, purchaseToken);
        }
    }

    private Activity activity;
    private PaidStore store;
    private BillingManager paid;

    @Before
    public void setUp() {
        // A real HintMangerLayout serves as context and purchase activity, and its toasts and
        // preferences are what the tests inspect.
        activity = Robolectric.buildActivity(HintMangerLayout.class).setup().get();
        store = new PaidStore(activity);
        paid = new BillingManager(activity, store, activity);
        store.buyer = paid;
    }

    private int coins() {
        return activity.getSharedPreferences(BillingManager.PREFS_GAME_COINS, Context.MODE_PRIVATE)
                .getInt(BillingManager.GAME_COINS, -1);
    }

    private static List<Purchase> bought(String sku) {
        return Collections.singletonList(new Purchase(sku, "token-" + sku));
    }

    @Test
    public void unpaidPurchaseFailsAndAddsNoCoins() {
        // No PaidStore here, so the flow is expected to fail with a toast and leave coins
        // unwritten.
        new BillingManager(activity).startPurchaseFlow("coins", SkuType.INAPP);

        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, coins());
    }

    @Test
    public void paidPurchasesAddFiveHundredCoinsAndShowTheCoinsToast() {
        paid.startPurchaseFlow("coins", SkuType.INAPP);
        // The first credit gives 600, the second adds 500 to reach 1100.
        assertEquals(600, coins());
        paid.startPurchaseFlow("coins", SkuType.INAPP);
        assertEquals(1100, coins());

        Toast toast = ShadowToast.getLatestToast();
        // The coins toast is a custom centred view holding coins_added, unlike the plain text
        // toasts checked elsewhere.
        assertEquals(Gravity.CENTER, toast.getGravity());
        assertEquals(activity.getString(R.string.coins_added), ((TextView) toast.getView()).getText().toString());
    }

    @Test
    public void purchaseAnswers() {
        // A subscription purchase is expected to add no coins and show no toast.
        paid.onPurchasesUpdated(BillingResponse.OK, bought("gold_monthly"));
        assertEquals(-1, coins());
        assertEquals(0, ShadowToast.shownToastCount());

        // ITEM_ALREADY_OWNED with two coins purchases still credits both (-1, then 600, then 1100)
        // and ends with the already-owned toast.
        paid.onPurchasesUpdated(BillingResponse.ITEM_ALREADY_OWNED, Arrays.asList(bought("coins").get(0), bought("coins").get(0)));
        assertEquals(1100, coins());
        assertEquals("Item already owned, you can buy another product", ShadowToast.getTextOfLatestToast());

        // A null purchase list with an error code must not throw; the toast carries the numeric
        // code, 3 here.
        paid.onPurchasesUpdated(BillingResponse.BILLING_UNAVAILABLE, null);
        assertEquals("Purchase failed due to error: " + BillingResponse.BILLING_UNAVAILABLE,
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedConsumeAddsNoCoins() {
        // the stand-in store refuses to consume what it never sold
        new BillingManager(activity).onPurchasesUpdated(BillingResponse.OK, bought("coins"));

        // The library client's consume answers ITEM_NOT_OWNED, so an OK update alone must add no
        // coins and show no toast.
        assertEquals(-1, coins());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void productsAndTheirDetails() {
        // INAPP lists only coins; SUBS lists the two subscriptions in this order.
        assertEquals(Collections.singletonList("coins"), paid.getSkus(SkuType.INAPP));
        assertEquals(Arrays.asList("gold_monthly", "gold_yearly"), paid.getSkus(SkuType.SUBS));

        // -9 marks a callback that never ran. OK requires the client to be already connected, and
        // the inherited query answers synchronously with one detail per sku, two here.
        final int[] answer = {-9, 0};
        paid.querySkuDetailsAsync(SkuType.SUBS, paid.getSkus(SkuType.SUBS),
                (int responseCode, List<SkuDetails> details) -> {
                    answer[0] = responseCode;
                    answer[1] = details.size();
                });
        assertEquals(BillingResponse.OK, answer[0]);
        assertEquals(2, answer[1]);
    }

    @Test
    public void destroyEndsTheConnectionAndAPurchaseConnectsAgain() {
        paid.startPurchaseFlow("coins", SkuType.INAPP);
        // After destroy ends the connection, the next purchase must reconnect before buying, so
        // isReady is true again and coins reach 1100.
        paid.destroy();
        assertFalse(store.isReady());

        paid.startPurchaseFlow("coins", SkuType.INAPP);
        assertTrue(store.isReady());
        assertEquals(1100, coins());
    }
}
