package com.zt.WorldCup;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
