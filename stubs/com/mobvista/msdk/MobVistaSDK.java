// Stand-in for the Mobvista SDK (see README): only the members the app calls.
package com.mobvista.msdk;

import android.util.Log;

import java.util.Map;

public class MobVistaSDK {
    /**
     * Only logs the map; the real SDK fetches the ads.
     */
    public void preload(Map<String, Object> preloadMap) { Log.i("Mobvista", "preload " + preloadMap); }
}
