/*
 * Each test starts from the same state: network flags back on, AdsUtils statics and the log
 * cleared, then a fresh checkData launch whose preloads have run by the time setupActivity
 * returns. Results are judged from AdsUtils' static fields and from the lines the SDK classes log
 * under their network's tag. Ad callbacks arrive as main-looper tasks, so a test idles the looper
 * before checking what a load did.
 */
package midarix.video.downloader.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cloudtech.ads.vo.AdsNativeVO;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import midarix.video.downloader.checkData;

/**
 * Launches checkData as the app does, then calls AdsUtils as the app's screens would. The stand-in
 * networks fill unless the system property stubs.nofill names them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsUtilsTest {
    private Activity act;

    @Before
    public void launch() throws Exception {
        // The flags are static and tests switch them off, so each test puts them back first.
        checkData.showAdmob = checkData.yeahmobiInterstitial = checkData.mobvistaInterstitial = true;
        checkData.yeahmobiRewarded = checkData.mobvistaRewarded = true;
        checkData.isNonPersonalize = false;
        // Cleared before the launch, not after, so the launch's preloads and log lines stay for
        // the test.
        reset();
        act = Robolectric.setupActivity(checkData.class);
    }

    @After
    public void fillAgain() {
        // System properties outlive the test, so a no-fill set here would starve the next one.
        System.clearProperty("stubs.nofill");
    }

    /** AdsUtils keeps its state in static fields, which outlive a test: clear them and the log. */
    private static void reset() throws Exception {
        for (Field field : AdsUtils.class.getDeclaredFields()) {
            field.setAccessible(true);
            // Booleans become false and every other static becomes null, which drops ready flags
            // and cached ads; showRewardedAd then returns 0.
            field.set(null, field.getType() == boolean.class ? false : null);
        }
        ShadowLog.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String log(String tag) {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) lines.append(item.msg).append('\n');
        return lines.toString();
    }

    /**
     * Prefix match: "load" counts "load interstitial", "load rewarded" and "load native" alike.
     */
    private static int count(String tag, String start) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(start)).count();
    }

    @Test
    public void startSetsTheAppUpAndPreloadsEveryAd() {
        assertSame(act, checkData.activity);
        assertSame(act.getApplicationContext(), checkData.context);
        assertTrue(AdsUtils.interstitialLoaded);
        assertTrue(AdsUtils.mInterstitialAd.isLoaded());
        assertEquals(0, count("AdMob", "show"));
        // 1 names AdMob as the first network with a rewarded ad ready.
        assertEquals(1, AdsUtils.showRewardedAd());
        assertTrue(log("json").contains("onRewardedVideoAdLoaded"));
        assertNotNull(AdsUtils.adNativeVO);
        assertEquals(2, count("Mobvista", "preload"));
    }

    @Test
    public void loadInterstitialShowsAtOnceThenCachesAReplacement() throws Exception {
        reset();
        AdsUtils.loadInterstitialAD(act, true);
        InterstitialAd shown = AdsUtils.mInterstitialAd;
        idle();
        assertEquals(1, count("AdMob", "show interstitial"));
        // The shown ad plus a replacement, which is loaded but not shown because autoShow is false
        // again.
        assertEquals(2, count("AdMob", "load interstitial"));
        assertNotSame(shown, AdsUtils.mInterstitialAd);
        assertTrue(AdsUtils.mInterstitialAd.isLoaded());
        assertFalse(AdsUtils.autoShow);
    }

    @Test
    public void interstitialFollowsTheFlagsAndFallsBackOnNoFill() throws Exception {
        reset();
        System.setProperty("stubs.nofill", "admob,yeahmobi,mobvista");
        AdsUtils.loadInterstitialAD(act, true);
        idle();
        // Mobvista and StartApp each load twice: once for the ad StartApp shows, once for its
        // replacement.
        assertEquals(2, count("Mobvista", "load interstitial"));
        assertEquals(1, count("StartApp", "show interstitial"));
        assertEquals(2, count("StartApp", "load interstitial"));
        assertTrue(AdsUtils.interstitialLoaded);

        reset();
        System.setProperty("stubs.nofill", "admob,yeahmobi,mobvista,startapp");
        AdsUtils.loadInterstitialAD(act, true);
        idle();
        assertTrue(log("json").contains("onFailedToReceiveAd startApp Interstitial"));
        // With StartApp empty too, the chain stops after one round and leaves nothing to show.
        assertEquals(1, count("AdMob", "load interstitial"));
        assertFalse(AdsUtils.showInterstitial(act));

        reset();
        System.clearProperty("stubs.nofill");
        checkData.showAdmob = checkData.yeahmobiInterstitial = false;
        AdsUtils.loadInterstitialAD(act, true);
        idle();
        // With AdMob and Yeahmobi off, the chain starts at Mobvista and never loads the other two.
        assertEquals(0, count("AdMob", "load") + count("CloudTech", "load"));
        assertEquals(1, count("Mobvista", "show interstitial"));
        assertTrue(AdsUtils.mobvistaLoaded);
    }

    @Test
    public void nonPersonalizedAdmobRequestCarriesNpa() throws Exception {
        assertFalse(log("AdMob").contains("npa"));
        checkData.isNonPersonalize = true;
        AdsUtils.loadInterstitialAdmob();
        // The flag adds the network extra npa=1, which the request prints as a Bundle.
        assertTrue(log("AdMob").contains("Bundle[{npa=1}]"));
    }

    @Test
    public void showInterstitialShowsTheFirstReadyAdInOrder() throws Exception {
        AdsUtils.loadInterstitialYeahmobi();
        idle();
        AdsUtils.loadInterstitialAD(act, true);
        idle();
        assertEquals(1, count("AdMob", "show interstitial"));
        assertEquals(0, count("CloudTech", "show interstitial"));
        // The launch load plus the replacement: the ready AdMob ad is shown without a fresh load,
        // and it wins over the ready Yeahmobi ad.
        assertEquals(2, count("AdMob", "load interstitial"));
        // Only the explicit load; the launch's native fetch logs "load native" instead.
        assertEquals(1, count("CloudTech", "load interstitial"));

        AdsUtils.mInterstitialAd = null;
        // With no AdMob ad, the ready Yeahmobi ad is shown.
        assertTrue(AdsUtils.showInterstitial(act));
        assertEquals(1, count("CloudTech", "show interstitial"));

        reset();
        assertFalse(AdsUtils.showInterstitial(act));
    }

    @Test
    public void yeahmobiNativeIsCachedAndKeptWhenNoneComes() {
        AdsNativeVO first = AdsUtils.adNativeVO;
        AdsUtils.cacheYeahmobiNative(act);
        idle();
        AdsNativeVO second = AdsUtils.adNativeVO;
        assertNotNull(second);
        assertNotSame(first, second);

        System.setProperty("stubs.nofill", "yeahmobi");
        AdsUtils.cacheYeahmobiNative(act);
        idle();
        // A failed fetch keeps the ad that was cached before it.
        assertSame(second, AdsUtils.adNativeVO);
    }

    @Test
    public void mobvistaNativePreloadGetsItsUnitAndTemplates() {
        ShadowLog.clear();
        AdsUtils.preloadMobvistaNative();
        String preload = log("Mobvista");
        assertTrue(preload.contains("layout_type=0"));
        assertTrue(preload.contains("unit_id=" + act.getString(midarix.video.downloader.R.string.mobvistaBannerId)));
        // Templates 2 and 3, 3 ads each, in the JSON form that getTemplateString builds.
        assertTrue(preload.contains("native_info=[{\"id\":2,\"ad_num\":3},{\"id\":3,\"ad_num\":3}]"));
    }

    @Test
    public void mobvistaWallPreloadGetsItsUnit() {
        ShadowLog.clear();
        AdsUtils.preloadMobvistaWall();
        // The whole Mobvista log must be this one line, with exactly these two keys.
        assertEquals("preload {layout_type=3, unit_id="
                + act.getString(midarix.video.downloader.R.string.mobvistaAppWallId) + "}\n", log("Mobvista"));
    }

    @Test
    public void rewardedChainFollowsTheFlagsAndNoFill() throws Exception {
        AdsUtils.loadRewardedAd(act);
        idle();
        assertTrue(log("json").contains("loadRewardedAd Loaded"));
        // Still the launch's single load: with a rewarded ad ready, loadRewardedAd only logs that
        // it is loaded.
        assertEquals(1, count("AdMob", "load rewarded"));

        reset();
        System.setProperty("stubs.nofill", "admob,yeahmobi");
        AdsUtils.loadRewardedAd(act);
        idle();
        assertTrue(log("json").contains("onRewardedVideoAdFailedToLoad 3"));
        assertTrue(log("json").contains("onVideoLoadSuccess"));
        // AdMob and Yeahmobi found no fill, so the chain reached Mobvista, which gives 3.
        assertEquals(3, AdsUtils.showRewardedAd());

        reset();
        System.setProperty("stubs.nofill", "mobvista");
        checkData.showAdmob = checkData.yeahmobiRewarded = false;
        AdsUtils.loadRewardedAd(act);
        // Runs just Mobvista's first result, a no-fill. The property is cleared before idling, so
        // the load started after that failure fills, giving two Mobvista loads.
        shadowOf(Looper.getMainLooper()).runOneTask();
        System.clearProperty("stubs.nofill");
        idle();
        assertEquals(2, count("Mobvista", "load rewarded"));
        assertEquals(3, AdsUtils.showRewardedAd());
    }

    @Test
    public void showRewardedAdNamesTheFirstReadyNetwork() throws Exception {
        reset();
        // Each later load makes a higher-ranked network ready, and the result follows the best
        // one: AdMob 1, Yeahmobi 2, Mobvista 3, none 0.
        assertEquals(0, AdsUtils.showRewardedAd());
        AdsUtils.loadMobvistaRewarded(act);
        idle();
        assertEquals(3, AdsUtils.showRewardedAd());
        AdsUtils.loadYeahmobiRewarded(act);
        idle();
        assertEquals(2, AdsUtils.showRewardedAd());
        AdsUtils.loadAdmobRewareded(act);
        idle();
        assertEquals(1, AdsUtils.showRewardedAd());
    }
}
