// Stand-in for the Mobvista SDK (see README): only the members the app calls.
package com.mobvista.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MVRewardVideoHandler {
    private final String unitId;
    private RewardVideoListener listener;
    private boolean ready;

    public MVRewardVideoHandler(Context context, String unitId) { this.unitId = unitId; }

    public void setRewardVideoListener(RewardVideoListener videoListener) { listener = videoListener; }

    public boolean isReady() { return ready; }

    public void load() {
        Log.i("Mobvista", "load rewarded " + unitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Fill follows stubs.nofill here rather than a request to Mobvista.
            if (System.getProperty("stubs.nofill", "").contains("mobvista")) listener.onVideoLoadFail("no fill");
            else { ready = true; listener.onVideoLoadSuccess(unitId); }
        });
    }
}
