// Stand-in for the Mobvista SDK (see README): only the members the app calls.
package com.mobvista.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

public class MVInterstitialHandler {
    private final Object unitId;
    private InterstitialListener listener;
    private boolean ready;

    /**
     * Keeps only unit_id from the properties and ignores the context.
     */
    public MVInterstitialHandler(Context context, Map<String, Object> properties) { unitId = properties.get("unit_id"); }

    public void setInterstitialListener(InterstitialListener interstitialListener) { listener = interstitialListener; }

    public void preload() {
        Log.i("Mobvista", "load interstitial " + unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Fill follows stubs.nofill, not a Mobvista ad request.
            if (System.getProperty("stubs.nofill", "").contains("mobvista")) listener.onInterstitialLoadFail("no fill");
            else { ready = true; listener.onInterstitialLoadSuccess(); }
        });
    }

    public void show() {
        if (!ready) return;
        ready = false;
        Log.i("Mobvista", "show interstitial " + unitId);
        new Handler(Looper.getMainLooper()).post(listener::onInterstitialShowSuccess);
    }
}
