/*
 * Declares the package's custom message permission as a string constant.
 */
package com.calvolio.stx.toor;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.calvolio.stx.toor.permission.JPUSH_MESSAGE";
  }
}
