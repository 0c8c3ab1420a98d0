package dk.velrotor.archive_teaser;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "dk.velrotor.archive_teaser";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2012312825-9-gc7bf2c6c";
  public static final String BRANCH = "19.34.0-release";
}
