// Stand-in for the Mobvista SDK (see README): only the members the app calls.
package com.mobvista.msdk.out;

public interface NativeListener {
    class Template {
        final int id;
        final int adNum;

        public Template(int id, int adNum) {
            this.id = id;
            this.adNum = adNum;
        }
    }
}
