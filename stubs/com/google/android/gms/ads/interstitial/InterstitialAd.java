/*
 * Stand-in for the ad service (play-services-ads is not served by Maven Central; not rebuilt):
 * only the members QuranReciters calls. No ad is fetched or drawn.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    /** Log tag of the stand-in: one line for each ad loaded and each ad shown. */
    public static final String TAG = "AdStandIn";

    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Hands a loaded ad to the callback on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i(TAG, "ad loaded: " + adUnitId);
            callback.onAdLoaded(new InterstitialAd(adUnitId));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Logs the ad as shown, then reports it dismissed on the main looper. An ad shows once. */
    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        Log.i(TAG, "ad shown: " + adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
