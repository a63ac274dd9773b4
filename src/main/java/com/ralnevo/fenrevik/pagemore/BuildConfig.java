package com.ralnevo.fenrevik.pagemore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ralnevo.fenrevik.pagemore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "play";
}
