package com.ralnevo.fenrevik.baseapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ralnevo.fenrevik";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "play";

  public static final int VERSION_CODE = 76;

  public static final String VERSION_NAME = "2.5.4";

  public static final String API_VERSION = "1.1";

  public static final String API_URL = "https://backend.example/";

  public static final String YANDEX_MAPKIT_KEY = "YOUR_YANDEX_MAPKIT_KEY";

  public static final String APP_CENTER_KEY = "YOUR_APP_CENTER_KEY";

  public static final String YANDEX_METRICA_KEY = "YOUR_YANDEX_METRICA_KEY";
}
