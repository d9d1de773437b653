package com.galtafen.core;

/**
 * Build constants of the core module (the library that holds monetization and segmentation).
 * SERVER_URL is the segmentation backend; it must end with "/" for Retrofit.
 * -Dsegmentation.baseUrl points it at another server (the start runner's stand-in).
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.galtafen.core";
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_URL = System.getProperty("segmentation.baseUrl", "https://backend.example/appinstallsdevelop/api/v3/");
}
