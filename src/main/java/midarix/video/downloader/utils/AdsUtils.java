/*
 * Loads and shows interstitial and rewarded video ads from several ad networks, keeping every ad
 * object and status flag in static fields shared by all calls. Interstitials follow one priority
 * order, AdMob when checkData.showAdmob is set, then Yeahmobi, then Mobvista, then StartApp, and a
 * failed load moves on to the next enabled network, ending at StartApp. autoShow carries a "show
 * once loaded" request from loadInterstitialAD into the load callbacks, and each display starts
 * cacheInterstitialAd so the next ad is preloading. Rewarded ads use a similar chain over AdMob,
 * Yeahmobi and Mobvista, and showRewardedAd reports which one is ready.
 */
package midarix.video.downloader.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.cloudtech.ads.callback.CTAdEventListener;
import com.cloudtech.ads.callback.VideoAdLoadListener;
import com.cloudtech.ads.core.CTError;
import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.core.CTService;
import com.cloudtech.ads.core.CTVideo;
import com.cloudtech.ads.enums.CTImageRatioType;
import com.cloudtech.ads.vo.AdsNativeVO;
import com.cloudtech.videoads.core.CTServiceVideo;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.InterstitialListener;
import com.mobvista.msdk.out.MVInterstitialHandler;
import com.mobvista.msdk.out.MVRewardVideoHandler;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import com.mobvista.msdk.out.MvNativeHandler;
import com.mobvista.msdk.out.NativeListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import midarix.video.downloader.R;
import midarix.video.downloader.checkData;

public class AdsUtils {
    /**
     * AdMob interstitial from the latest AdMob load; showInterstitial checks it first.
     */
    public static InterstitialAd mInterstitialAd;
    public static RewardedVideoAd mRewardedVideoAd;
    /**
     * When true, whichever network finishes loading shows its ad at once; set by
     * loadInterstitialAD and cleared once an ad is opened or displayed.
     */
    static boolean autoShow=false;
    /**
     * Yeahmobi interstitial kept for a later showInterstitial call; stored only when it loaded
     * while autoShow was off.
     */
    public static CTNative ads;
    /**
     * Native ad from cacheYeahmobiNative; only a non-null result replaces it.
     */
    public static AdsNativeVO adNativeVO;
    public static MVRewardVideoHandler mobvistaRewarded;
    public static CTVideo yeahmobiRewarded;
    private static StartAppAd startAppAd;
    /**
     * Activity from the latest loadInterstitialAD call; the Yeahmobi, Mobvista and StartApp
     * loaders build on it, so loadInterstitialAD has to run before them.
     */
    static Activity mActivity;
    /**
     * Reset to false whenever an interstitial load starts and set true when a network reports a
     * loaded ad; while true, loadInterstitialAD starts no new load.
     */
    public static boolean interstitialLoaded =false;
    /**
     * Readiness flag for the Mobvista interstitial, which showInterstitial uses to decide whether
     * mInterstitialMobvista can be shown.
     */
    public static boolean mobvistaLoaded =false;
    //------------------------ Interstitial -----------------------
    public static void loadInterstitialAD(Activity act, boolean show)
    {
        mActivity = act;
        autoShow = show;
        // With show true, an ad that is already ready is shown and nothing loads; with show false
        // the && skips showInterstitial entirely. Example: show true but nothing ready makes
        // showInterstitial return false, so a load starts and autoShow shows the ad when it
        // arrives.
        if(!(show && showInterstitial(act))) {
        if (!interstitialLoaded) {
            if (checkData.showAdmob) {
                loadInterstitialAdmob();
            } else if (checkData.yeahmobiInterstitial) {
                loadInterstitialYeahmobi();
            } else if(checkData.mobvistaInterstitial){
                loadInterstetialMobvista();
            }
            else loadInterstetialStartApp();
        }
        }
    }
    /**
     * Builds a new AdMob interstitial on checkData.activity, so earlier AdMob state is dropped,
     * and requests an ad for the unit id from resources.
     */
    public static void loadInterstitialAdmob()
    {
        interstitialLoaded =false;
        mInterstitialAd = new InterstitialAd(checkData.activity);
        mInterstitialAd.setAdUnitId(checkData.activity.getString(R.string.admobInterstitialId));
        AdRequest adRequest;
        // When checkData.isNonPersonalize is set, the request carries the npa=1 extra for AdMob's
        // non-personalized ads; the test devices are the same in both branches.
        if(checkData.isNonPersonalize)   {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder()
                    .addTestDevice("4694355E92BA9D906782EDBDBC3F0B4F")
                    .addTestDevice("BE87BDDD9A58A5904DA3133F09AF290A").addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
        else
            adRequest = new AdRequest.Builder()
                    .addTestDevice("4694355E92BA9D906782EDBDBC3F0B4F")
                    .addTestDevice("BE87BDDD9A58A5904DA3133F09AF290A")
                    .build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
        });
        // onAdLoaded shows at once if autoShow is pending, onAdFailedToLoad moves on to the next
        // enabled network, and onAdOpened clears autoShow and preloads the next interstitial.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialLoaded =true;
                if(autoShow)    mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fallback skips AdMob itself: Yeahmobi if enabled, else Mobvista if enabled, else
                // StartApp.
                if(checkData.yeahmobiInterstitial)
                    loadInterstitialYeahmobi();
                else if(checkData.mobvistaInterstitial)
                    loadInterstetialMobvista();
                else
                    loadInterstetialStartApp();
            }

            @Override
            public void onAdOpened() {
                autoShow = false;
                cacheInterstitialAd();
            }
        });
    }
    /**
     * Preloads a Yeahmobi interstitial for the resource unit id on mActivity; a failure moves on
     * to Mobvista or StartApp.
     */
    public static void loadInterstitialYeahmobi()
    {
        interstitialLoaded =false;
        CTService.preloadInterstitial(checkData.activity.getString(R.string.yeahmobiInterstitial), true, true, mActivity,new CTAdEventListener() {
            @Override
            public void onAdviewGotAdSucceed(CTNative cTNative) {
                interstitialLoaded =true;
                // With autoShow pending the ad is shown only if it reports loaded and is not kept
                // in ads; otherwise it is stored in ads for showInterstitial.
                if(autoShow){
                    if(cTNative != null && cTNative.isLoaded())
                        CTService.showInterstitial(cTNative);
                }
                else {
                    autoShow = false;
                    ads = cTNative;
                }
            }

            @Override
            public void onAdviewGotAdFail(CTNative cTNative) {
                // Fallback from Yeahmobi: Mobvista if enabled, otherwise StartApp.
                if(checkData.mobvistaInterstitial)
                    loadInterstetialMobvista();
                else
                    loadInterstetialStartApp();
            }

            @Override
            public void onAdsVoGotAdSucceed(AdsNativeVO adsNativeVO) {

            }

            @Override
            public void onInterstitialLoadSucceed(CTNative cTNative) {
                // Clears autoShow and starts preloading the next interstitial, the same steps the
                // other networks take after an ad is displayed.
                autoShow=false;
                cacheInterstitialAd();
            }

            @Override
            public void onAdviewIntoLandpage(CTNative cTNative) {

            }

            @Override
            public void onAdviewDismissedLandpage(CTNative cTNative) {

            }

            @Override
            public void onAdviewClicked(CTNative cTNative) {

            }

            @Override
            public void onAdviewClosed(CTNative cTNative) {

            }

            @Override
            public void onAdviewDestroyed(CTNative cTNative) {

            }

            @Override
            public void onStartLandingPageFail(CTNative cTNative) {

            }
        });

    }
    private static MVInterstitialHandler mInterstitialMobvista;
    /**
     * Builds a new Mobvista interstitial handler on mActivity for the resource unit id, resetting
     * both readiness flags until the load callback reports success.
     */
    private static void loadInterstetialMobvista()
    {
        interstitialLoaded =false;
        mobvistaLoaded=false;

        Map<String, Object> interstitialProperties = new HashMap<>();
        interstitialProperties.put("unit_id", checkData.context.getString(R.string.mobvistaInterstitialId));
        mInterstitialMobvista = new MVInterstitialHandler(mActivity,interstitialProperties);

        mInterstitialMobvista.preload();

        mInterstitialMobvista.setInterstitialListener(new InterstitialListener() {

            @Override
            public void onInterstitialShowSuccess() {
                autoShow=false;
                cacheInterstitialAd();
            }

            @Override
            public void onInterstitialShowFail(String errorMsg) {

            }

            @Override
            public void onInterstitialLoadSuccess() {
                interstitialLoaded =true;
                mobvistaLoaded=true;
                // mobvistaLoaded is set before the optional show, so showInterstitial can also
                // pick this ad later.
                if(autoShow)    mInterstitialMobvista.show();
            }

            @Override
            public void onInterstitialLoadFail(String errorMsg) {
                // A Mobvista failure always goes on to StartApp, whatever the flags say.
                mobvistaLoaded=false;
                loadInterstetialStartApp();
            }

            @Override
            public void onInterstitialClosed() {

            }

            @Override
            public void onInterstitialAdClick() {

            }
        });
    }

    /**
     * Last network in the chain: a failure is only logged, so interstitialLoaded stays false and
     * the next loadInterstitialAD call will try loading again.
     */
    private static void loadInterstetialStartApp()
    {
        interstitialLoaded =false;
        startAppAd = new StartAppAd(mActivity);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                interstitialLoaded =true;
                if(autoShow)
                    showStartAppAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Log.e("json", "onFailedToReceiveAd startApp Interstitial");
            }
        });
    }
    /**
     * Displays the StartApp ad; adDisplayed clears autoShow and preloads the next interstitial.
     */
    private static void showStartAppAd()
    {
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(Ad ad) {

            }

            @Override
            public void adDisplayed(Ad ad) {
                autoShow=false;
                cacheInterstitialAd();
            }

            @Override
            public void adClicked(Ad ad) {

            }

            @Override
            public void adNotDisplayed(Ad ad) {

            }
        });
    }
    /**
     * Shows the first ready ad in the order AdMob, Yeahmobi, Mobvista, StartApp and returns true,
     * or returns false when none is ready; the network flags are not checked here. Example: AdMob
     * not loaded, ads null and mobvistaLoaded true shows the Mobvista ad and returns true.
     */
    public static boolean showInterstitial(Activity act)
    {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded())
            mInterstitialAd.show();
        else if (ads!=null && ads.isLoaded())
            CTService.showInterstitial(ads);
        else if(mInterstitialMobvista!=null&mobvistaLoaded)
            mInterstitialMobvista.show();
        else if(startAppAd!=null){
            // A NullPointerException from the StartApp readiness check or display is caught and
            // reported as no ad shown.
            try {
                if(startAppAd.isReady())
                    showStartAppAd();
                else return false;
            }catch (NullPointerException e) {e.printStackTrace();return false;}
        }
        else return false;
        return true;
    }

    /**
     * Starts a load on the first enabled network, the same order as loadInterstitialAD but without
     * the interstitialLoaded check; the display callbacks call it to preload the next ad.
     */
    private static void cacheInterstitialAd() {
        if (checkData.showAdmob) {
            loadInterstitialAdmob();
        } else if (checkData.yeahmobiInterstitial) {
            loadInterstitialYeahmobi();
        } else if(checkData.mobvistaInterstitial){
            loadInterstetialMobvista();
        }
        else loadInterstetialStartApp();
    }

    public static void cacheYeahmobiNative(Context activity){
        // Requests a 19:10 Yeahmobi native ad for caching; a non-null result replaces adNativeVO
        // before being passed on to the superclass handler.
        CTService.getAdvanceNativeForCache(activity.getString(R.string.yeahmobiNative), activity, CTImageRatioType.RATIO_19_TO_10, new YeahmobiCallBack() {
            @Override
            public void onAdsVoGotAdSucceed(AdsNativeVO result) {
                if(result!=null) {
                    adNativeVO = result;
                    super.onAdsVoGotAdSucceed(result);
                }
            }
        });
    }
    //----------------------mobvistaNative------------------
    public static void preloadMobvistaNative()
    {
        // Asks the Mobvista SDK to preload native ads for the banner unit with layout_type 0 and
        // the two templates listed below.
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        Map<String, Object> preloadMap = new HashMap<>();
        preloadMap.put("layout_type", 0);
        preloadMap.put("unit_id", checkData.context.getString(R.string.mobvistaBannerId));

        List<NativeListener.Template> list = new ArrayList<NativeListener.Template>();
        list.add(new NativeListener.Template(2, 3));
        list.add(new NativeListener.Template(3, 3));
        preloadMap.put("native_info", MvNativeHandler.getTemplateString(list));
        sdk.preload(preloadMap);
    }
    public static void preloadMobvistaWall()
    {
        // Asks the Mobvista SDK to preload the app wall unit, using layout_type 3.
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        Map<String, Object> preloadMap = new HashMap<>();
        preloadMap.put("layout_type", 3);
        preloadMap.put("unit_id", checkData.context.getString(R.string.mobvistaAppWallId));

        sdk.preload(preloadMap);
    }
    //----------------------Rewarded------------------
    public static void loadRewardedAd(Activity activity)
    {
        Log.e("json","loadRewardedAd");
        // A non-zero code from showRewardedAd means some network already holds a ready video, so
        // nothing loads; otherwise the first enabled network starts, and nothing starts when all
        // three flags are off.
        if(showRewardedAd()!=0)
        {
            Log.e("json","loadRewardedAd Loaded");
        }
        else if (checkData.showAdmob) {
            loadAdmobRewareded(activity);
        } else if (checkData.yeahmobiRewarded) {
            loadYeahmobiRewarded(activity);
        }else if(checkData.mobvistaRewarded) {
            loadMobvistaRewarded(activity);
        }
    }
    public static void loadAdmobRewareded(Activity activity)
    {
        // Uses the rewarded instance MobileAds returns for this activity; on failure the listener
        // tries Yeahmobi, then Mobvista, and stops when neither is enabled.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        mRewardedVideoAd.loadAd(activity.getString(R.string.admobRewardedId),
                new AdRequest.Builder().addTestDevice("4694355E92BA9D906782EDBDBC3F0B4F")
                        .addTestDevice("BE87BDDD9A58A5904DA3133F09AF290A").build());
        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedCallBack(){
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                Log.e("json","onRewardedVideoAdFailedToLoad " + errorCode);
                if(checkData.yeahmobiRewarded)
                    loadYeahmobiRewarded(activity);
                else if(checkData.mobvistaRewarded)
                    loadMobvistaRewarded(activity);
            }
        });
    }
    public static void loadYeahmobiRewarded(final Activity activity)
    {
        // Success stores the video in yeahmobiRewarded, where showRewardedAd finds it; failure
        // moves to Mobvista if enabled, otherwise re-enters loadRewardedAd, which starts again
        // from the first enabled network.
        CTServiceVideo.preloadRewardedVideo(activity, activity.getString(R.string.yeahmobiRewarded), new VideoAdLoadListener(){

            @Override
            public void onVideoAdLoaded(CTVideo ctVideo) {
                Log.e("Json", "onVideoAdLoaded: ");
                yeahmobiRewarded=ctVideo;
            }

            @Override
            public void onVideoAdLoadFailed(CTError ctError) {
                Log.e("Json", "onVideoAdLoadFailed: " + ctError.getMsg());
                if(checkData.mobvistaRewarded)
                    loadMobvistaRewarded(activity);
                else loadRewardedAd(activity);
            }
        });

    }
    public static void loadMobvistaRewarded(final Activity activity)
    {
        // A new handler replaces mobvistaRewarded, and its listener is set before load, so a
        // failure re-enters loadRewardedAd.
        mobvistaRewarded = new MVRewardVideoHandler(activity,activity.getString(R.string.mobvistaRewarded));
        mobvistaRewarded.setRewardVideoListener(new RewardedCallBack(){
            public void onVideoLoadFail(String errorMsg) {
                Log.e("json","onVideoLoadFail Mobvista "+ errorMsg.toString());
                loadRewardedAd(activity);
            }
        });
        mobvistaRewarded.load();
    }
    public static int showRewardedAd()
    {
        // Shows nothing: returns 1 for a loaded AdMob video, 2 for an available Yeahmobi video, 3
        // for a ready Mobvista video, or 0 when none is ready, checked in that order.
        if (mRewardedVideoAd!=null && mRewardedVideoAd.isLoaded()) return 1;
        else if(CTServiceVideo.isRewardedVideoAvailable(yeahmobiRewarded)) return 2;
        else if(mobvistaRewarded !=null && mobvistaRewarded.isReady()) return 3;
        else return 0;
    }
}
