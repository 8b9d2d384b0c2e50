package com.galvevik.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.galvevik.sdk";
  public static final String BUILD_TYPE = "releasePartner";
  // Fields from build type: releasePartner
  public static final String TYPE_INTEGRATION = "PARTNER";
  public static final String URL_MPOS = "https://gateway.example/api";
  public static final String URL_MA_BASE = "https://portal.example";
  public static final boolean debugLog = false;
  public static final String typeBuild = "release";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
}
