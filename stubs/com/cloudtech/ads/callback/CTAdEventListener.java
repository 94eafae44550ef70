// Stand-in for the CloudTech (Yeahmobi) SDK (see README): only the members the app calls.
package com.cloudtech.ads.callback;

import com.cloudtech.ads.core.CTNative;
import com.cloudtech.ads.vo.AdsNativeVO;

public interface CTAdEventListener {
    void onAdviewGotAdSucceed(CTNative ad);

    void onAdviewGotAdFail(CTNative ad);

    void onAdsVoGotAdSucceed(AdsNativeVO vo);

    void onInterstitialLoadSucceed(CTNative ad);

    void onAdviewIntoLandpage(CTNative ad);

    void onAdviewDismissedLandpage(CTNative ad);

    void onAdviewClicked(CTNative ad);

    void onAdviewClosed(CTNative ad);

    void onAdviewDestroyed(CTNative ad);

    void onStartLandingPageFail(CTNative ad);
}
