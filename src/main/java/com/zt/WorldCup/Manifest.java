/*
 * Holds the package's custom JPush message permission name as a string constant.
 */
package com.zt.WorldCup;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.zt.WorldCup.permission.JPUSH_MESSAGE";
  }
}
