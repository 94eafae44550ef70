// Stand-in for the CloudTech (Yeahmobi) SDK (see README): only the members the app calls.
package com.cloudtech.ads.enums;

public enum CTImageRatioType { RATIO_19_TO_10 }
