/*
 * Logs the name of each CloudTech ad event at error level under the tag json and does nothing
 * else. A listener that needs an event overrides that callback and keeps these log lines for the
 * rest, so the order of events can be followed in the log.
 */
package midarix.video.downloader.utils;

import android.util.Log;

import com.cloudtech.ads.callback.CTAdEventListener;
import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.vo.AdsNativeVO;

/**
 * Base CloudTech listener: every callback only logs its name. AdsUtils overrides the ones it acts on.
 */
public class YeahmobiCallBack implements CTAdEventListener {
    @Override
    public void onAdviewGotAdSucceed(CTNative cTNative) {
        Log.e("json","onAdviewGotAdSucceed");
    }

    @Override
    public void onAdviewGotAdFail(CTNative cTNative) {
        Log.e("json","onAdviewGotAdFail");
    }

    /**
     * The native ad passed here is dropped; a caller that wants it must override this method.
     */
    @Override
    public void onAdsVoGotAdSucceed(AdsNativeVO adsNativeVO) {
        Log.e("json","onAdsVoGotAdSucceed");
    }

    @Override
    public void onInterstitialLoadSucceed(CTNative cTNative) {
        Log.e("json","onInterstitialLoadSucceed");
    }

    @Override
    public void onAdviewIntoLandpage(CTNative cTNative) {
        Log.e("json","onAdviewIntoLandpage");
    }

    @Override
    public void onAdviewDismissedLandpage(CTNative cTNative) {
        Log.e("json","onAdviewDismissedLandpage");
    }

    @Override
    public void onAdviewClicked(CTNative cTNative) {
        Log.e("json","onAdviewClicked");
    }

    @Override
    public void onAdviewClosed(CTNative cTNative) {
        Log.e("json","onAdviewClosed");
    }

    @Override
    public void onAdviewDestroyed(CTNative cTNative) {
        Log.e("json","onAdviewDestroyed");
    }

    @Override
    public void onStartLandingPageFail(CTNative cTNative) {
        Log.e("json","onStartLandingPageFail");
    }
}
