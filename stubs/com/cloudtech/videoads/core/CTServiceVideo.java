// Stand-in for the CloudTech (Yeahmobi) SDK (see README): only the members the app calls.
package com.cloudtech.videoads.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cloudtech.ads.callback.VideoAdLoadListener;
import com.cloudtech.ads.core.CTError;
import com.cloudtech.ads.core.CTVideo;

public class CTServiceVideo {
    public static void preloadRewardedVideo(Context context, String slotId, VideoAdLoadListener listener) {
        Log.i("CloudTech", "load rewarded " + slotId);
        new Handler(Looper.getMainLooper()).post(() -> {
            // Fill follows stubs.nofill here, not a CloudTech request.
            if (System.getProperty("stubs.nofill", "").contains("yeahmobi")) listener.onVideoAdLoadFailed(new CTError("no fill"));
            else listener.onVideoAdLoaded(new CTVideo());
        });
    }

    public static boolean isRewardedVideoAvailable(CTVideo video) { return video != null; }
}
