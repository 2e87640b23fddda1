/*
 * Stand-in for the billing service (Google Play in-app billing; not rebuilt). Setup succeeds, the
 * inventory holds no purchase (unpaid) unless a test's own call owns a SKU, and a purchase flow
 * always answers unpaid. Every answer comes on the main looper, as the real service's would.
 */
package com.obvarex.quranmushaf.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {
    /** Response of a purchase flow that the stand-in cannot complete: the user stays unpaid. */
    public static final int BILLING_UNAVAILABLE = 3;

    private static final Set<String> ownedSkus = new HashSet<>();
    private static IabResult queryFailure;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean disposed;
    private boolean debug;
    private String debugTag = "IabHelper";
    private int pendingRequestCode = -1;
    private OnIabPurchaseFinishedListener pendingListener;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: the inventory then holds this SKU. */
    public static void ownForTest(String sku) {
        ownedSkus.add(sku);
    }

    /** For tests only: the next inventory queries fail with this response. */
    public static void failQueriesForTest(int response) {
        queryFailure = new IabResult(response, "Inventory query failed");
    }

    /** For tests only: back to unpaid, with queries that succeed. */
    public static void resetForTest() {
        ownedSkus.clear();
        queryFailure = null;
    }

    public void enableDebugLogging(boolean enable, String tag) {
        debug = enable;
        debugTag = tag;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        post(() -> listener.onIabSetupFinished(new IabResult(0, "Setup successful.")));
    }

    public void queryInventoryAsync(boolean querySkuDetails, final QueryInventoryFinishedListener listener) {
        final IabResult failure = queryFailure;
        final Inventory inventory = new Inventory();
        for (String sku : ownedSkus) {
            inventory.addPurchase(new Purchase(sku));
        }
        post(() -> {
            if (failure != null) {
                listener.onQueryInventoryFinished(failure, null);
            } else {
                listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), inventory);
            }
        });
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener) {
        pendingRequestCode = requestCode;
        pendingListener = listener;
        post(this::answerUnpaid);
    }

    /** Handles only the result of this helper's own pending purchase request. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (pendingListener == null || requestCode != pendingRequestCode) {
            return false;
        }
        answerUnpaid();
        return true;
    }

    public void dispose() {
        disposed = true;
        pendingListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private void answerUnpaid() {
        OnIabPurchaseFinishedListener listener = pendingListener;
        if (listener == null) {
            return;
        }
        pendingListener = null;
        pendingRequestCode = -1;
        listener.onIabPurchaseFinished(new IabResult(BILLING_UNAVAILABLE, "Billing is not available here."), null);
    }

    private void post(Runnable answer) {
        handler.post(() -> {
            if (!disposed) {
                if (debug) {
                    Log.d(debugTag, "billing stand-in answers");
                }
                answer.run();
            }
        });
    }
}
