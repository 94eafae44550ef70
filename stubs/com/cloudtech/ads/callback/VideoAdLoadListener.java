// Stand-in for the CloudTech (Yeahmobi) SDK (see README): only the members the app calls.
package com.cloudtech.ads.callback;

import com.cloudtech.ads.core.CTError;
import com.cloudtech.ads.core.CTVideo;

public interface VideoAdLoadListener {
    void onVideoAdLoaded(CTVideo video);

    void onVideoAdLoadFailed(CTError error);
}
