// Stand-in for the AdMob SDK (see README): only the members the app calls.
package com.google.ads.mediation.admob;

public class AdMobAdapter {}
