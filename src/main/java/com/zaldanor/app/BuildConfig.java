package com.zaldanor.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.picturepet.picturepet";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 9;

  public static final String VERSION_NAME = "3.1";

  public static final String INOUT = "global";

  public static final String ENV = "prod";

  public static final String HOST = "https://app-service.example";

  public static final String AES_KEY = "pX7kQ2mW9zR4tV6b";
}
