/*
 * One listener class serves all three rewarded video SDKs: it extends VideoAdListener and
 * implements the AdMob and Mobvista reward listener interfaces, so AdsUtils can hand a single
 * anonymous subclass to whichever network it loads. Each callback here either logs under the tag
 * "json" or does nothing; AdsUtils overrides the AdMob and Mobvista load-failure callbacks so that
 * a failure moves on to the next network.
 */
package midarix.video.downloader.utils;

import android.util.Log;

import com.cloudtech.videoads.core.VideoAdListener;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.mobvista.msdk.out.RewardVideoListener;

public class RewardedCallBack extends VideoAdListener implements RewardedVideoAdListener
, RewardVideoListener
{
    public void onRewardedVideoAdLoaded() {
        Log.e("json","onRewardedVideoAdLoaded");
    }

    public void onRewardedVideoAdOpened() {

    }

    public void onRewardedVideoStarted() {

    }

    public void onRewardedVideoAdClosed() {
        Log.e("json","onRewardedVideoAdClosed");
    }

    /**
     * Only logs; no reward is granted here.
     */
    public void onRewarded(RewardItem rewardItem) {
        Log.e("json","onRewarded");
    }

    public void onRewardedVideoAdLeftApplication() {
        Log.e("json","onRewardedVideoAdLeftApplication");
    }

    /**
     * AdsUtils overrides this in its AdMob loader to try Yeahmobi or Mobvista next.
     */
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.e("json","onRewardedVideoAdFailedToLoad "+ errorCode);
    }

    public void onRewardedVideoCompleted() {
        Log.e("json","onRewardedVideoCompleted");
    }
    public void videoPlayBegin() {
        Log.e("json","videoPlayBegin: ");
    }

    /**
     * Event fired when video playing ends
     */
    public void videoPlayFinished() {
        Log.e("json","videoPlayFinished: ");
    }

    /**
     * Event fired when any exception happens during playing
     */
    public void videoPlayError(Exception e) {
        Log.e("json","videoPlayError: ");
    }

    /**
     * Event fired when video ad is closed by user
     */
    public void videoClosed() {
        Log.e("json","videoClosed: ");
    }

    /**
     * Event fired when video ad rewarded.
     */
    public void onRewardedVideoAdRewarded(String rewardName, String rewardAmount) {
        Log.e("json","onRewardedVideoAdRewarded: ");
    }

    @Override
    public void onVideoLoadSuccess(String s) {
        Log.e("json","onVideoLoadSuccess");
    }

    @Override
    public void onVideoLoadFail(String errorMsg) {
        Log.e("json","onVideoLoadFail "+ errorMsg);
    }

    @Override
    public void onShowFail(String errorMsg) {
        Log.e("json","onShowFail="+ errorMsg);
    }

    @Override
    public void onAdShow() {
        Log.e("json","onAdShow");
    }

    @Override
    public void onAdClose(boolean isCompleteView, String RewardName, float RewardAmout) {
        Log.e("json","reward info :"+"RewardName:"+RewardName+"RewardAmout:"+RewardAmout);
    }

    @Override
    public void onVideoAdClicked(String s) {
        Log.e("json","onVideoAdClicked");
    }
}
