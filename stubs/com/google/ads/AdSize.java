// Stand-in for AdMob's banner sizes (the ad service is not rebuilt).
package com.google.ads;

public enum AdSize { SMART_BANNER }
