package com.velrotor.reader.template;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "be.pellatix.red.mobile.android.gdg";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "goedgevoel";
  public static final int VERSION_CODE = 2012312825;
  public static final String VERSION_NAME = "19.34.0";
}
