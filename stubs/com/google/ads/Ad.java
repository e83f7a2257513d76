// Stand-in for AdMob's ad type (the ad service is not rebuilt).
package com.google.ads;

public interface Ad {
}
