// Stand-in for the AdMob SDK (see README): only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String unitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) { unitId = adUnitId; }

    public void setAdListener(AdListener adListener) { listener = adListener; }

    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request) {
        Log.i("AdMob", "load interstitial " + unitId + " " + request);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Fill here depends on stubs.nofill, while the real SDK gets its answer from AdMob's
            // servers.
            if (System.getProperty("stubs.nofill", "").contains("admob")) listener.onAdFailedToLoad(3);
            else { loaded = true; listener.onAdLoaded(); }
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.i("AdMob", "show interstitial " + unitId);
        new Handler(Looper.getMainLooper()).post(listener::onAdOpened);
    }
}
