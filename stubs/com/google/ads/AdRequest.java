// Stand-in for AdMob's ad request (the ad service is not rebuilt); the placeholder ad never fails.
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {}
}
