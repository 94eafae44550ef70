// Stand-in for the Mobvista SDK (see README): only the members the app calls.
package com.mobvista.msdk.out;

public interface InterstitialListener {
    void onInterstitialShowSuccess();

    void onInterstitialShowFail(String errorMsg);

    void onInterstitialLoadSuccess();

    void onInterstitialLoadFail(String errorMsg);

    void onInterstitialClosed();

    void onInterstitialAdClick();
}
