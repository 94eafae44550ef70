// Stand-in for the CloudTech (Yeahmobi) SDK (see README): only the members the app calls.
package com.cloudtech.ads.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cloudtech.ads.callback.CTAdEventListener;
import com.cloudtech.ads.enums.CTImageRatioType;
import com.cloudtech.ads.vo.AdsNativeVO;

public class CTService {
    static boolean fills() { return !System.getProperty("stubs.nofill", "").contains("yeahmobi"); }

    public static void preloadInterstitial(String slotId, boolean a, boolean b, Context context, CTAdEventListener listener) {
        Log.i("CloudTech", "load interstitial " + slotId);
        CTNative ad = new CTNative(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Fill follows stubs.nofill here, not a request to CloudTech.
            if (fills()) { ad.loaded = true; listener.onAdviewGotAdSucceed(ad); }
            else listener.onAdviewGotAdFail(ad);
        });
    }

    public static void showInterstitial(CTNative ad) {
        if (!ad.loaded) return;
        ad.loaded = false;
        Log.i("CloudTech", "show interstitial");
        new Handler(Looper.getMainLooper()).post(() -> ad.listener.onInterstitialLoadSucceed(ad));
    }

    public static void getAdvanceNativeForCache(String slotId, Context context, CTImageRatioType ratio, CTAdEventListener listener) {
        Log.i("CloudTech", "load native " + slotId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fills()) listener.onAdsVoGotAdSucceed(new AdsNativeVO());
            else listener.onAdviewGotAdFail(null);
        });
    }
}
