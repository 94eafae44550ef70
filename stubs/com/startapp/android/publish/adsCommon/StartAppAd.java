// Stand-in for the StartApp SDK (see README): only the members the app calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {}

    public boolean isReady() { return ready; }

    public void loadAd(AdEventListener listener) {
        Log.i("StartApp", "load interstitial");
        new Handler(Looper.getMainLooper()).post(() -> {
            // Fill follows stubs.nofill here instead of a request to StartApp's servers.
            if (System.getProperty("stubs.nofill", "").contains("startapp")) listener.onFailedToReceiveAd(this);
            else { ready = true; listener.onReceiveAd(this); }
        });
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!ready) return false;
        ready = false;
        Log.i("StartApp", "show interstitial");
        new Handler(Looper.getMainLooper()).post(() -> listener.adDisplayed(this));
        return true;
    }
}
