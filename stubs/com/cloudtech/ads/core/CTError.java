// Stand-in for the CloudTech (Yeahmobi) SDK (see README): only the members the app calls.
package com.cloudtech.ads.core;

public class CTError {
    private final String msg;

    public CTError(String msg) { this.msg = msg; }

    public String getMsg() { return msg; }
}
