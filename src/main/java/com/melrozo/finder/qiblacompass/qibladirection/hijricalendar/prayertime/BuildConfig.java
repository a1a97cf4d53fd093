package com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.melrozo.finder.qiblacompass.qibladirection.hijricalendar.prayertime";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 28;

  public static final String VERSION_NAME = "1.0.28";

  public static final String AD_MOB_APP_ID= "YOUR_ADMOB_APP_ID";

  public static final String OPEN_SPLASH= "YOUR_OPEN_SPLASH_AD_UNIT_ID";
  public static final String INTER_1st_CLICK= "YOUR_INTER_1ST_CLICK_AD_UNIT_ID";
  public static final String INTER_3RD_CLICK= "YOUR_INTER_3RD_CLICK_AD_UNIT_ID";

  public static final String INTER_LANGUAGE_SCREEN= "YOUR_INTER_LANGUAGE_SCREEN_AD_UNIT_ID";
  public static final String NATIVE_LANGUAGE= "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID";
  public static final String NATIVE_ONBOARDING= "YOUR_NATIVE_FULL_SCREEN_AD_UNIT_ID";
  public static final String NATIVE_FULL_SCREEN= "YOUR_NATIVE_FULL_SCREEN_AD_UNIT_ID";
  public static final String NATIVE_IN_THE_APP= "YOUR_NATIVE_IN_THE_APP_AD_UNIT_ID";
  public static final String BANNER_MAIN= "YOUR_BANNER_MAIN_AD_UNIT_ID";
  public static final String OPEN_RESUME= "YOUR_OPEN_RESUME_AD_UNIT_ID";

  public static final String PRAYER_API_BASE_URL = "http://localhost:8765/v1/";
  public static final String QURAN_API_BASE_URL = "http://localhost:8765/quran/";
  public static final String AUDIO_QURAN_API_BASE_URL = "http://localhost:8765/audio/";
  public static final String FOOD_API_BASE_URL = "http://localhost:8765/food/";
  public static final String MEDIA_BASE_URL = "http://localhost:8765/media/";

}
