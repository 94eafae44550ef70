// Stand-in for the CloudTech (Yeahmobi) SDK (see README): only the members the app calls.
package com.cloudtech.ads.core;

import com.cloudtech.ads.callback.CTAdEventListener;

public class CTNative {
    final CTAdEventListener listener;
    boolean loaded;

    CTNative(CTAdEventListener listener) { this.listener = listener; }

    public boolean isLoaded() { return loaded; }
}
