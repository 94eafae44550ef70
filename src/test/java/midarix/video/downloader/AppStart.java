/*
 * Runs the launcher screen under Robolectric and lets every queued ad callback finish. It then
 * prints whether an interstitial is cached and which network's rewarded ad is ready, with 0
 * meaning none.
 */
package midarix.video.downloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import midarix.video.downloader.utils.AdsUtils;

/**
 * The README's start command: launches checkData on Robolectric, the host, and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // Set before the launch so that the log lines it writes reach standard output.
        ShadowLog.stream = System.out;
        Robolectric.setupActivity(checkData.class);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("interstitial ready: " + AdsUtils.interstitialLoaded + "; rewarded ready from network "
                + AdsUtils.showRewardedAd() + " (1 AdMob, 2 Yeahmobi, 3 Mobvista)");
    }
}
