// Stand-in for the StartApp SDK (see README): only the members the app calls.
package com.startapp.android.publish.adsCommon;

public class Ad {}
