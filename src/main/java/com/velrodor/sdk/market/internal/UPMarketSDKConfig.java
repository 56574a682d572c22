/*
 * Holds the market SDK's compile-time switches and lazily loads three pieces of shared static
 * state: a table of default trading sessions per set code, the default L1/L2 server addresses, and
 * the business name. The addresses and the business name come from one parse of an asset XML file
 * in initConfig, which either getter may trigger. Built-in values are filled in when that parse
 * yields no business name or no L1 address. Each lazy getter uses double-checked locking on the
 * class object, so the first call from any thread does the work and later calls read the published
 * fields without taking the lock.
 */
package com.velrodor.sdk.market.internal;

import android.content.Context;
import android.util.SparseArray;
import android.util.Xml;

import com.velrodor.base.log.UPLog;
import com.velrodor.sdk.market.internal.entity.UPMarketAddressEntity;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * 行情SDK配置类
 * <p>
 * 在assets目录下新建名为up_market_sdk_config.xml的文件，即可设置业务名和默认地址。
 * <p>
 * 配置文件说明：
 * <ul>
 * <li>当没有配置"up_market_sdk_config.xml"文件时，业务名使用"mobile"，行情使用内部默认的L1、L2地址</li>
 * <li>当配置了文件，但market-config部分没有配置business，业务名使用"mobile"</li>
 * <li>当配置了文件，但default-address部分没有配置L1的地址，使用内部默认的L1、L2地址</li>
 * </ul>
 */
public final class UPMarketSDKConfig {
    /**
     * 是否仅使用HTTP
     */
    public static final boolean ONLY_HTTP = false;
    /**
     * 行情是否仅支持金豆接口
     */
    public static final boolean ONLY_SUPPORT_GOLD = false;
    /**
     * 是否支持定时刷新交易时间段功能
     */
    public static final boolean SUPPORT_INTERVAL = true;
    /**
     * 是否支持查询代码表功能
     */
    public static final boolean SUPPORT_NATIVE_CODE = true;
    /**
     * 是否支持云地址标记
     */
    public static final boolean SUPPORT_CLOUD_ADDRESS = true;
    /**
     * 内部的默认HTTP地址
     */
    public static final String INTERNAL_HTTP_ADDRESS = "http://market.example";

    /**
     * Null until getBusinessName resolves it. initConfig may also assign it during an address
     * lookup, and sets it to null when the market-config tag has no business attribute.
     */
    private static String sBusinessName;//业务名定义
    /**
     * Set together by the built-in fallback, or separately by each default-address tag in the
     * config file; a later tag of the same kind overwrites an earlier one.
     */
    private static volatile UPMarketAddressEntity sDefaultL1Address, sDefaultL2Address;
    /**
     * Published only after the whole map is filled, so readers never see a half-built table.
     */
    private static volatile SparseArray<short[][]> sDefaultTradePeriod;

    /**
     * Returns the built-in sessions for a set code as {start, end} pairs in minutes from midnight.
     * It returns null for a code with no entry (49, 50 and anything outside 0 to 53), since
     * SparseArray.get returns null for missing keys.
     */
    static short[][] getDefaultTradePeriod(int setCode) {
        if (sDefaultTradePeriod == null) {
            synchronized (UPMarketSDKConfig.class) {
                if (sDefaultTradePeriod == null) {
                    initTradePeriod();
                }
            }
        }
        return sDefaultTradePeriod.get(setCode);
    }

    /**
     * Fills a local map first and assigns the volatile field only at the end. This is what lets
     * the unlocked first check in getDefaultTradePeriod see either null or a complete table.
     */
    private static void initTradePeriod() {
        // 默认交易时间段，单位为分钟
        SparseArray<short[][]> sDefaultTradePeriod = new SparseArray<>();
        // Each row lists sessions in order; for example 9 * 60 + 30 = 570 and 11 * 60 + 30 = 690
        // give the 09:30 to 11:30 session.
        sDefaultTradePeriod.put(0, new short[][]{{9 * 60 + 30, 11 * 60 + 30}, {13 * 60, 15 * 60}});
        sDefaultTradePeriod.put(1, new short[][]{{9 * 60 + 30, 11 * 60 + 30}, {13 * 60, 15 * 60}});
        sDefaultTradePeriod.put(2, new short[][]{{9 * 60 + 30, 12 * 60}, {13 * 60, 16 * 60}});
        sDefaultTradePeriod.put(3, new short[][]{{9 * 60 + 15, 11 * 60 + 30}, {13 * 60, 15 * 60 + 15}});
        // End values above 24 * 60 = 1440 keep counting past midnight, so 26 * 60 + 30 = 1590
        // marks 02:30 after the 21:00 start. A session that crosses midnight is listed before the
        // daytime ones.
        sDefaultTradePeriod.put(4, new short[][]{{21 * 60, 26 * 60 + 30}, {9 * 60, 10 * 60 + 15}, {10 * 60 + 30, 11 * 60 + 30}, {13 * 60 + 30, 15 * 60}});
        sDefaultTradePeriod.put(5, new short[][]{{21 * 60, 23 * 60 + 30}, {9 * 60, 10 * 60 + 15}, {10 * 60 + 30, 11 * 60 + 30}, {13 * 60 + 30, 15 * 60}});
        sDefaultTradePeriod.put(6, new short[][]{{21 * 60, 23 * 60 + 30}, {9 * 60, 10 * 60 + 15}, {10 * 60 + 30, 11 * 60 + 30}, {13 * 60 + 30, 15 * 60}});
        sDefaultTradePeriod.put(7, new short[][]{{19 * 60, 27 * 60}, {9 * 60, 11 * 60 + 30}, {13 * 60 + 30, 16 * 60}});
        sDefaultTradePeriod.put(8, new short[][]{{20 * 60, 26 * 60 + 30}, {9 * 60, 11 * 60 + 30}, {13 * 60 + 30, 15 * 60 + 30}});
        sDefaultTradePeriod.put(9, new short[][]{{6 * 60, 29 * 60 - 1}});
        sDefaultTradePeriod.put(10, new short[][]{{6 * 60, 28 * 60}});
        sDefaultTradePeriod.put(11, new short[][]{{6 * 60, 28 * 60 + 30}});
        sDefaultTradePeriod.put(12, new short[][]{{6 * 60, 28 * 60 - 1}});
        sDefaultTradePeriod.put(13, new short[][]{{21 * 60 + 30, 28 * 60}});
        sDefaultTradePeriod.put(14, new short[][]{{21 * 60 + 30, 28 * 60}});
        sDefaultTradePeriod.put(15, new short[][]{{21 * 60 + 30, 28 * 60}});
        sDefaultTradePeriod.put(16, new short[][]{{9 * 60 + 30, 12 * 60}, {13 * 60, 16 * 60}});
        sDefaultTradePeriod.put(17, new short[][]{{21 * 60 + 30, 28 * 60}});
        sDefaultTradePeriod.put(18, new short[][]{{8 * 60, 10 * 60 + 30}, {11 * 60 + 30, 14 * 60}});
        sDefaultTradePeriod.put(19, new short[][]{{8 * 60, 14 * 60}});
        sDefaultTradePeriod.put(20, new short[][]{{9 * 60, 13 * 60 + 45}});
        sDefaultTradePeriod.put(21, new short[][]{{9 * 60, 12 * 60 + 30}, {14 * 60, 17 * 60}});
        sDefaultTradePeriod.put(22, new short[][]{{9 * 60, 12 * 60 + 30}, {14 * 60 + 30, 17 * 60}});
        sDefaultTradePeriod.put(23, new short[][]{{11 * 60, 13 * 60 + 30}, {15 * 60 + 30, 17 * 60 + 30}});
        sDefaultTradePeriod.put(24, new short[][]{{10 * 60, 13 * 60}, {14 * 60 + 30, 17 * 60}});
        sDefaultTradePeriod.put(25, new short[][]{{8 * 60, 14 * 60}});
        sDefaultTradePeriod.put(26, new short[][]{{7 * 60, 13 * 60}});
        sDefaultTradePeriod.put(27, new short[][]{{11 * 60 + 30, 18 * 60 + 30}});
        sDefaultTradePeriod.put(28, new short[][]{{21 * 60 + 30, 28 * 60}});
        sDefaultTradePeriod.put(29, new short[][]{{6 * 60, 28 * 60 + 45}});
        sDefaultTradePeriod.put(30, new short[][]{{15 * 60, 23 * 60 + 30}});
        sDefaultTradePeriod.put(31, new short[][]{{15 * 60, 23 * 60 + 30}});
        sDefaultTradePeriod.put(32, new short[][]{{15 * 60, 23 * 60 + 30}});
        sDefaultTradePeriod.put(33, new short[][]{{15 * 60, 23 * 60}});
        sDefaultTradePeriod.put(34, new short[][]{{15 * 60, 23 * 60 + 30}});
        sDefaultTradePeriod.put(35, new short[][]{{15 * 60, 23 * 60 + 30}});
        sDefaultTradePeriod.put(36, new short[][]{{21 * 60, 28 * 60 + 30}});
        sDefaultTradePeriod.put(37, new short[][]{{14 * 60, 22 * 60 + 45}});
        sDefaultTradePeriod.put(38, new short[][]{{15 * 60, 23 * 60 + 30}});
        sDefaultTradePeriod.put(39, new short[][]{{5 * 60, 28 * 60 + 59}});
        sDefaultTradePeriod.put(40, new short[][]{{15 * 60, 23 * 60 + 30}});
        sDefaultTradePeriod.put(41, new short[][]{{6 * 60, 29 * 60 + 15}});
        sDefaultTradePeriod.put(42, new short[][]{{8 * 60, 26 * 60}});
        sDefaultTradePeriod.put(43, new short[][]{{6 * 60, 29 * 60 + 15}});
        sDefaultTradePeriod.put(44, new short[][]{{8 * 60, 20 * 60 + 45}, {21 * 60 + 30, 26 * 60 + 15}});
        sDefaultTradePeriod.put(45, new short[][]{{9 * 60, 29 * 60}});
        sDefaultTradePeriod.put(46, new short[][]{{9 * 60 + 30, 15 * 60}});
        sDefaultTradePeriod.put(47, new short[][]{{9 * 60 + 30, 11 * 60 + 30}, {13 * 60, 15 * 60}});
        sDefaultTradePeriod.put(48, new short[][]{{9 * 60, 10 * 60 + 30}});
        // Keys 49 and 50 are not set; these three entries cover the whole day, from minute 0 to
        // 1439.
        sDefaultTradePeriod.put(51, new short[][]{{0, 24 * 60 - 1}});
        sDefaultTradePeriod.put(52, new short[][]{{0, 24 * 60 - 1}});
        sDefaultTradePeriod.put(53, new short[][]{{0, 24 * 60 - 1}});
        UPMarketSDKConfig.sDefaultTradePeriod = sDefaultTradePeriod;
    }

    /**
     * Returns the L2 address when contactQuanshang is true, otherwise L1. The config file is read
     * only when no L1 address is known yet. The built-in pair replaces both fields only if that
     * read still produced no L1 address, so an L2 value from the file survives only alongside an
     * L1 value from the file.
     */
    static UPMarketAddressEntity getDefaultAddress(Context context, boolean contactQuanshang) {
        if (sDefaultL1Address == null || sDefaultL2Address == null) {
            synchronized (UPMarketSDKConfig.class) {
                if (sDefaultL1Address == null) {
                    initConfig(context);
                }
                if (sDefaultL1Address == null) {
                    sDefaultL1Address = new UPMarketAddressEntity("203.0.113.10", 10006, "HQSys.HqProxyMobileL1Server.HqProxyObj", false);
                    sDefaultL2Address = new UPMarketAddressEntity("203.0.113.11", 443, "HQSys.HqProxyL2Server.HqProxyObj", true);
                }
            }
        }
        return contactQuanshang ? sDefaultL2Address : sDefaultL1Address;
    }

    /**
     * Parses the config file on first use unless the business name is already known. A file
     * without a business attribute, or no file at all, leaves the field null, and "mobile" is used
     * instead. This parse may also set the default addresses.
     */
    public static String getBusinessName(Context context) {
        if (sBusinessName == null) {
            synchronized (UPMarketSDKConfig.class) {
                if (sBusinessName == null) {
                    initConfig(context);
                }
                if (sBusinessName == null) {
                    sBusinessName = "mobile";
                }
            }
        }
        return sBusinessName;
    }

    /**
     * Walks the XML once with a pull parser and assigns fields directly as matching start tags
     * appear. Nothing is reset first, so fields the file does not mention keep their current
     * values. Any exception, such as a missing asset or a port attribute that Integer.parseInt
     * rejects, ends the walk early while keeping the fields already assigned.
     */
    private static void initConfig(Context context) {
        InputStream inStream = null;
        try {
            inStream = context.getAssets().open("up_market_sdk_config.xml");
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inStream, "UTF-8");
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("market-config".equals(tag)) {
                        // getAttributeValue returns null when the attribute is absent, which is
                        // how the callers detect a missing business name.
                        sBusinessName = parser.getAttributeValue(null, "business");
                        UPLog.d(context, "UPMarketSDKConfig", "sBusinessName=" + sBusinessName);
                    } else if ("default-address".equals(tag)) {
                        String ip = parser.getAttributeValue(null, "ip");
                        int port = Integer.parseInt(parser.getAttributeValue(null, "port"));
                        String servantName = parser.getAttributeValue(null, "servantName");
                        // Only an isL2 value of exactly "0" marks the L1 address; any other value,
                        // or no attribute at all, stores the entry as L2.
                        if ("0".equals(parser.getAttributeValue(null, "isL2"))) {
                            sDefaultL1Address = new UPMarketAddressEntity(ip, port, servantName, false);
                            UPLog.d(context, "UPMarketSDKConfig", "sDefaultL1Address=" + sDefaultL1Address.ip + ":" + sDefaultL1Address.port + "@" + sDefaultL1Address.servantName);
                        } else {
                            sDefaultL2Address = new UPMarketAddressEntity(ip, port, servantName, true);
                            UPLog.d(context, "UPMarketSDKConfig", "sDefaultL2Address=" + sDefaultL2Address.ip + ":" + sDefaultL2Address.port + "@" + sDefaultL2Address.servantName);
                        }
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
        } finally {
            // Closing in finally covers both the normal end of the walk and the early exit through
            // the catch.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }
}
