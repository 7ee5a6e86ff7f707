package com.galnevel.warehouse_package;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.galnevel.warehouse_package";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "11.17.2";
  // Field from default config.
  public static final int VERSION_CODE = 10;
}
