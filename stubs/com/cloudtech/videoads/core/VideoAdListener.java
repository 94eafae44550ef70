// Stand-in for the CloudTech (Yeahmobi) SDK (see README): only the members the app calls.
package com.cloudtech.videoads.core;

public abstract class VideoAdListener {}
