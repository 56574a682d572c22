/*
 * Holds the process-wide payment and sharing settings as static fields that other classes read
 * directly. init must run first. It reads two test switches from the private "secret_config"
 * preferences and derives the four payment notify URLs from the test-payment switch. It then reads
 * an encrypted XML asset, decrypts it with AES and copies the text of known tags into the Alipay,
 * WeChat and QQ fields. The two setters save a switch and update its field at once, but the notify
 * URLs change only on the next init.
 */
package com.velrodor.sdk.open;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Xml;

import com.velrodor.taf.util.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.xmlpull.v1.XmlPullParser;

/**
 * 三方SDK配置
 *
 */
public class UPOpenConfig {

    public static final int PAYMENT_WEIXIN = 1;
    public static final int PAYMENT_ALIPAY = 2;

    public static final int ORDER_TYPE_L2 = 1;       //L2行情
    public static final int ORDER_TYPE_DDU = 2;      //DDU

    public static final String ACTION_PAY_FINISHED = "UPPay.ACTION_PAY_FINISHED";        //支付完成通知
    public static final String EXTRA_RESULT = "UPPay.EXTRA_RESULT";
    public static final String EXTRA_ERROR_MESSAGE = "UPPay.EXTRA_ERROR_MESSAGE";

    public static final int PAY_RESULT_OK = 0;
    public static final int PAY_RESULT_CANCELED = -2;
    public static final int PAY_RESULT_ERROR = -1;

    public static final String WX_PAY_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    // 微信支付参数
    public static String WX_MCH_ID = "";
    public static String WX_PUBLIC_APPID = "YOUR_WX_PUBLIC_APPID";
    public static String WX_APP_ID = "";
    public static String WX_APP_SECRET = "";
    public static String WX_API_KEY = "";

    public static String UP_WEIXINPAY_L2_NOTIFY = "";   //微信后台异步通知
    public static String UP_WEIXINPAY_DDU_NOTIFY = "";
    public static String UP_ALIPAY_DDU_NOTIFY = "";
    public static String UP_ALIPAY_L2_NOTIFY = "";

    /**
     * When true at init time, the notify URLs are built on the test host instead of the production
     * host.
     */
    public static boolean TEST_FOR_PAY = false;
    /**
     * When true, UPOpenManager.startPay replaces every order amount with "0.01".
     */
    public static boolean TEST_FOR_PAY_PRICE = false;

    /** QQ分享的key */
    public static String QQ_OPEN_KEY = "";

    // alipay
    public static String ALIPAY_PARTNER = "";
    public static String ALIPAY_SELLER = "";
    public static String ALIPAY_RSA_PRIVATE = "";

    /**
     * Prefix picked in init; each of the four notify fields is this prefix plus a fixed service
     * path.
     */
    private static String UP_PAY_NOTIFY_HOST = "";


    /**
     * Any exception is swallowed, so fields keep their defaults, or whatever had been parsed
     * before the failure. Callers get no error signal.
     */
    public static void init(Context context) {
        InputStream is = null;
        try {
            //是否开启0.01测试环境支付
            SharedPreferences setting = context.getSharedPreferences("secret_config", Context.MODE_PRIVATE);
            TEST_FOR_PAY_PRICE = setting.getBoolean("env_pay_price", false);
            //是否开启支付测试（0.01支付走的是测试通知）
            TEST_FOR_PAY = setting.getBoolean("env_pay", false);

            //加载通知地址
            UP_PAY_NOTIFY_HOST = TEST_FOR_PAY ? "http://pay-test.example" : "http://pay.example/sasweb/level2";
            // With TEST_FOR_PAY false, this yields the production host followed by
            // /wxpay_service/NativeNotify; with it true, the test host plus the same path.
            UP_WEIXINPAY_L2_NOTIFY = UP_PAY_NOTIFY_HOST + "/wxpay_service/NativeNotify";
            UP_WEIXINPAY_DDU_NOTIFY = UP_PAY_NOTIFY_HOST + "/wxpay_service/dduNativeNotify";
            UP_ALIPAY_DDU_NOTIFY = UP_PAY_NOTIFY_HOST + "/alipay_service/ddualipaynotify";
            UP_ALIPAY_L2_NOTIFY = UP_PAY_NOTIFY_HOST + "/alipay_service/alipaynotify";

            is = context.getAssets().open("up_open_sdk_config.xml");
            // The URLs above are already set, so an early return here still leaves usable notify
            // addresses but empty credentials.
            byte [] data = IOUtil.toBytes(is, 10 * 1024);
            if (data == null) {
                return;
            }
            // A wrong key or corrupt asset makes decryption return null, which stops parsing
            // before any credential is touched.
            data = decryptOpenConfig(data);
            if (data == null) {
                return;
            }
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new ByteArrayInputStream(data), "UTF-8");
            int eventType = parser.getEventType();
            // Only START_TAG events are handled, and unknown tags are skipped. If a tag appears
            // twice, the later text overwrites the earlier one.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        String tagName = parser.getName();
                        if ("open_alipay_partner".equals(tagName)) {
                            // nextText leaves the parser on the element's end tag, so the next()
                            // at the bottom of the loop moves past it without re-reading the text.
                            ALIPAY_PARTNER = parser.nextText();
                        } else if ("open_alipay_rsa_private".equals(tagName)) {
                            ALIPAY_RSA_PRIVATE = parser.nextText();
                        } else if ("open_alipay_seller".equals(tagName)) {
                            ALIPAY_SELLER = parser.nextText();
                        } else if ("open_wechat_platform_key".equals(tagName)) {
                            WX_APP_ID = parser.nextText();
                        } else if ("open_wechat_app_secret".equals(tagName)) {
                            WX_APP_SECRET = parser.nextText();
                        } else if ("open_wechat_mch_id".equals(tagName)) {
                            WX_MCH_ID = parser.nextText();
                        } else if ("open_wechat_api_key".equals(tagName)) {
                            WX_API_KEY = parser.nextText();
                        } else if ("open_qq_platform_key".equals(tagName)) {
                            QQ_OPEN_KEY = parser.nextText();
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception ex) {
        } finally {
            // Runs on every exit, including the two early returns, so the asset stream is always
            // closed.
            IOUtil.closeQuietly(is);
        }
    }

    /**
     * 设置测试环境的0.01支付
     *
     * @param context 上下文
     * @param testForPayPrice 是否开启0.01支付
     */
    public static void setPayPriceEnv(Context context, boolean testForPayPrice) {
        try {
            SharedPreferences setting = context.getSharedPreferences("secret_config", Context.MODE_PRIVATE);
            // apply writes to disk in the background; the field is set right after, so later reads
            // in this process see the new value at once.
            setting.edit().putBoolean("env_pay_price", testForPayPrice).apply();
            TEST_FOR_PAY_PRICE = testForPayPrice;
        } catch (Exception e) {
        }
    }

    /**
     * 设置测试环境的支付
     *
     * @param context 上下文
     * @param testForPay 是否开启支付测试（0.01支付走的是测试通知）
     */
    public static void setPayEnv(Context context, boolean testForPay) {
        try {
            SharedPreferences setting = context.getSharedPreferences("secret_config", Context.MODE_PRIVATE);
            // Only the flag changes here; the notify URLs were fixed by the last init and are not
            // rebuilt until init runs again.
            setting.edit().putBoolean("env_pay", testForPay).apply();
            TEST_FOR_PAY = testForPay;
        } catch (Exception e) {
        }
    }

    /**
     * Decrypts the whole asset in one AES/ECB/PKCS5Padding pass with a key built from a string
     * constant. Returns null on empty input or on any cipher failure, such as bad padding.
     */
    private static byte[] decryptOpenConfig(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            String key = "AES_KEY_16_BYTES";
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new SecureRandom());
            return cipher.doFinal(data);
        } catch (Throwable ex) {

        }
        return null;
    }

}
