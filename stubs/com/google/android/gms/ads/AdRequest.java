// Stand-in for the AdMob SDK (see README): only the members the app calls.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    private final Bundle extras = new Bundle();

    @Override
    public String toString() { return "extras " + extras; }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        /**
         * Ignores the id; AdMob registers it as a test device.
         */
        public Builder addTestDevice(String deviceId) { return this; }

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle networkExtras) {
            request.extras.putAll(networkExtras);
            return this;
        }

        public AdRequest build() { return request; }
    }
}
