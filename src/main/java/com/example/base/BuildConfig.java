package com.example.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APP_SIGN = "YOUR_APP_SIGN";
  public static final String LIBRARY_PACKAGE_NAME = "com.example.base";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final Integer IM_SDK_APP_ID = 0;
}
