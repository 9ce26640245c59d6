package anda.travel.driver;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "jiaotong.yongche.driver";
  public static final String BUILD_TYPE = "release";
  public static final String APP_KEY = "jtwyc2019";
  public static final int VERSION_CODE = 415;
  public static final String VERSION_NAME = "4.1.5";
  public static final int RESERVED_CODE = 0;
}
