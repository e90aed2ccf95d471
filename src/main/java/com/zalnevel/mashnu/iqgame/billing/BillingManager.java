/*
 * Connects to Google Play Billing and turns in-app coin purchases into a stored coin balance. The
 * constructor builds the billing client with this object as its purchase listener and starts a
 * connection. startPurchaseFlow and querySkuDetailsAsync run their work through
 * startServiceConnectionIfNeeded, which first makes sure the client is connected. Purchase results
 * arrive in onPurchasesUpdated, which consumes "coins" purchases. The consume listener then adds
 * REWARD_COINS to the balance in SharedPreferences and shows a toast. destroy ends the connection.
 */
package com.zalnevel.mashnu.iqgame.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zalnevel.mashnu.iqgame.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class BillingManager extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Coins credited per successful consume: a stored balance of 250 becomes 750.
     */
    public static final int REWARD_COINS = 500;
    public static final String GAME_COINS = "game_coins";
    public static final String PREFS_GAME_COINS = "myPrefsCoins";
    private static final String TAG = "BillingManager";
    /**
     * SKU ids grouped by billing type; filled once by the static block at class load and read only
     * by getSkus.
     */
    private static final HashMap<String, List<String>> SKUS = new HashMap<String, List<String>>();

    static {

        SKUS.put(SkuType.INAPP, Arrays.asList(
                "coins"));

        Log.e("hasmap", "inapp");

        SKUS.put(SkuType.SUBS, Arrays.asList(
                "gold_monthly", "gold_yearly"));
    }

    private final Activity mActivity;
    private final BillingClient mBillingClient;
    /**
     * Called after every consumeAsync, both from handlePurchase and from the ITEM_ALREADY_OWNED
     * branch; the balance is credited only when the response is OK.
     */
    ConsumeResponseListener mConsumeResponseListener = new ConsumeResponseListener() {
        @Override
        public void onConsumeResponse(int responseCode, String purchaseToken) {
            if (responseCode != BillingResponse.OK) {
                Log.w(TAG, "onConsumeResponse() error code: " + responseCode);
                return;
            }

            SharedPreferences coinsPref = mActivity.getSharedPreferences(PREFS_GAME_COINS, Context.MODE_PRIVATE);
            // When no balance has been stored yet it starts at 100, so the first consume stores
            // 100 + 500 = 600.
            int coins = coinsPref.getInt(GAME_COINS, 100);

            coins += REWARD_COINS;

            SharedPreferences.Editor editor = coinsPref.edit();
            editor.putInt(GAME_COINS, coins);
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the new value for the next read.
            editor.apply();


            LayoutInflater li = mActivity.getLayoutInflater();
            View layout = li.inflate(R.layout.layout_coins_toast,null);

            Toast toast = new Toast(mActivity);
            toast.setView(layout);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();

        }
    };

    /**
     * If the client is ready the action runs at once; otherwise it runs only after setup reports
     * OK. On a failed setup or a disconnect the action is dropped and never retried.
     */
    private void startServiceConnectionIfNeeded(final Runnable executeOnSuccess) {
        if (mBillingClient.isReady()) {

            if (executeOnSuccess != null) {
                executeOnSuccess.run();
            }
        } else {
            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(@BillingResponse int billingResponseCode) {
                    if (billingResponseCode == BillingResponse.OK) {
                        Log.i(TAG, "onBillingSetupFinished() response: " + billingResponseCode);

                        if (executeOnSuccess != null) {
                            executeOnSuccess.run();
                        }

                    } else {
                        Log.w(TAG, "onBillingSetupFinished() error code: " + billingResponseCode);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {

                    Log.w(TAG, "onBillingServiceDisconnected()");


                }
            });
        }
    }

    public BillingManager(Activity activity) {
        mActivity = activity;

        // setListener(this) sends every purchase result from launchBillingFlow to
        // onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(mActivity).setListener(this).build();

        // This first connection only logs its outcome; later calls reconnect through
        // startServiceConnectionIfNeeded when the client is not ready.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@BillingResponse int billingResponseCode) {
                if (billingResponseCode == BillingResponse.OK) {

                    Log.i(TAG, "onBillingSetupFinished() response: " + billingResponseCode);


                } else {

                    Log.w(TAG, "onBillingSetupFinished() error code: " + billingResponseCode);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

                Log.w(TAG, "onBillingServiceDisconnected()");


            }
        });
    }

    /**
     * Uses the billing client it is given and starts no connection here; the first purchase or
     * query connects on demand.
     */
    public BillingManager(Context applicationContext, BillingClient billingClient, Activity activity) {

        mBillingClient = billingClient;
        mActivity = activity;
    }

    /**
     * Opens the Play purchase screen for skuId under billingType (SkuType.INAPP or SUBS); the
     * result arrives later in onPurchasesUpdated, not as a return value.
     */
    public void startPurchaseFlow(final String skuId, final String billingType) {

        startServiceConnectionIfNeeded(new Runnable() {
            @Override
            public void run() {
                BillingFlowParams purchaseParams = BillingFlowParams.newBuilder()
                        .setType(billingType)
                        .setSku(skuId)
                        .build();
                mBillingClient.launchBillingFlow(mActivity, purchaseParams);
            }
        });


    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        Log.d(TAG, "onPurchasesUpdated() response: " + responseCode);

        if (purchases == null) {
            Log.i(TAG, "onPurchasesUpdated purchases is null ");
        }

        // With OK and a list, each purchase goes to handlePurchase; an OK with a null list is only
        // logged above and falls through to the last branch.
        if (responseCode == BillingResponse.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingResponse.USER_CANCELED) {

            Toast.makeText(mActivity, "Purchase failed", Toast.LENGTH_SHORT).show();
        } else if (responseCode == BillingResponse.ITEM_ALREADY_OWNED) {

            // Consumes every purchase that is already owned so it can be bought again; each
            // consume that succeeds also credits REWARD_COINS through mConsumeResponseListener.
            if (purchases != null) {
                for (Purchase purchase : purchases) {
                    mBillingClient.consumeAsync(purchase.getPurchaseToken(), mConsumeResponseListener);
                }
            }

            Toast.makeText(mActivity, "Item already owned, you can buy another product", Toast.LENGTH_SHORT).show();
        } else {

            Toast.makeText(mActivity, "Purchase failed due to error: " + responseCode, Toast.LENGTH_SHORT).show();
        }
    }

    private void handlePurchase(Purchase purchase) {

        // Only the "coins" product is consumed; any other purchase, including subscriptions,
        // passes through with no action.
        if (purchase.getSku().equals("coins")) {
            Log.e("coins purchased", String.valueOf(purchase.getSku() == "coins"));

            // consuming the purchase rewards the coins
            try {
                mBillingClient.consumeAsync(purchase.getPurchaseToken(), mConsumeResponseListener);
            } catch (Exception ex) {
                // A failure while starting the consume is logged and shown, and no coins are
                // credited.
                Log.e(TAG, "Error: ", ex);
                Toast.makeText(mActivity, "Error: " + ex, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Returns null for a type that is not in SKUS.
     */
    public List<String> getSkus(@SkuType String type) {
        return SKUS.get(type);
    }

    /**
     * Runs the query once a connection is ensured and passes the response code and details
     * unchanged to the caller's listener; if setup fails, the listener is never called.
     */
    public void querySkuDetailsAsync(@SkuType final String itemType,
                                     final List<String> skuList, final SkuDetailsResponseListener listener) {
        startServiceConnectionIfNeeded(new Runnable() {
            @Override
            public void run() {
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(skuList).setType(itemType).build();
                mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                        listener.onSkuDetailsResponse(responseCode, skuDetailsList);
                    }
                });
            }
        });
    }

    /**
     * Closes the client connection opened by the constructor or by startServiceConnectionIfNeeded;
     * call it when the owning screen is done with billing.
     */
    public void destroy() {
        mBillingClient.endConnection();
    }
}
