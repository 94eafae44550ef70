// Stand-in for the AdMob SDK (see README): only the members the app calls.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener adListener) { listener = adListener; }

    public boolean isLoaded() { return loaded; }

    public void loadAd(String adUnitId, AdRequest request) {
        Log.i("AdMob", "load rewarded " + adUnitId + " " + request);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Fill follows stubs.nofill here, not an ad request to AdMob.
            if (System.getProperty("stubs.nofill", "").contains("admob")) listener.onRewardedVideoAdFailedToLoad(3);
            else { loaded = true; listener.onRewardedVideoAdLoaded(); }
        });
    }
}
