package com.welnetro.share;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welnetro.share";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String WEIBO_APP_SECRET = "YOUR_WEIBO_APP_SECRET";
  public static final String WEIBO_APP_ID = "YOUR_WEIBO_APP_ID";
  public static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
  public static final String WEIXIN_APP_SECRET = "YOUR_WEIXIN_APP_SECRET";
  public static final String WEIXIN_PARTNER_ID = "YOUR_WEIXIN_PARTNER_ID";
  public static final String QZONE_APP_ID = "YOUR_QZONE_APP_ID";
  public static final String QZONE_APP_SECRET = "YOUR_QZONE_APP_SECRET";
}
