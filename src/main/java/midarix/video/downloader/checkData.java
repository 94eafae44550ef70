/*
 * Launcher activity that is also the app's shared state: static flags switch each ad network on or
 * off for AdsUtils, and onCreate records itself and the application context before it starts every
 * interstitial, rewarded, native and wall preload.
 */
package midarix.video.downloader;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import midarix.video.downloader.utils.AdsUtils;

/**
 * The launcher screen and the app's ad settings: the flags choose which networks AdsUtils uses.
 * Starting it preloads the ads.
 */
public class checkData extends Activity {
    public static Activity activity;
    public static Context context;
    public static boolean showAdmob = true;
    public static boolean yeahmobiInterstitial = true;
    public static boolean mobvistaInterstitial = true;
    public static boolean yeahmobiRewarded = true;
    public static boolean mobvistaRewarded = true;
    /**
     * True makes AdMob requests carry the extra npa=1.
     */
    public static boolean isNonPersonalize = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        // false caches the interstitial without showing it.
        AdsUtils.loadInterstitialAD(this, false);
        AdsUtils.loadRewardedAd(this);
        AdsUtils.cacheYeahmobiNative(this);
        AdsUtils.preloadMobvistaNative();
        AdsUtils.preloadMobvistaWall();
    }
}
