/*
 * Shared keys and values for the market screens: Bundle and Intent extra names, one local
 * broadcast action, K-line request and display limits, and integer ids for main-chart indexes,
 * sub-chart indexes and money-trend views.
 */
package com.velrodor.market;

import android.graphics.Rect;

public final class MarketConstant {

    public static final String EXTRA_BUSINESS = "business";
    public static final String EXTRA_DATA = "data";

    public static final String EXTRA_DEFAULT = "default";
    public static final String EXTRA_INDEX_POSITION = "index_position";
    public static final String EXTRA_INDEX_CHANGED = "index_changed";
    public static final String ACTION_INDEX_SETTING_CHANGE = "action_index_setting_change";
    public static final String EXTRA_DISPLAY_INDEX = "display_index";
    public static final String EXTRA_DISPLAY_MASK_DATA = "mask_data";
    public static final String EXTRA_DISPLAY_SCALE = "scale";
    public static final String EXTRA_DISPLAY_START_INDEX = "start_index";
    public static final String EXTRA_DISPLAY_END_INDEX = "end_index";
    public static final String EXTRA_DISPLAY_OPERATE_EXPAND = "display_operate_expand";

    //横竖屏
    public static final String EXTRA_IS_LANDSCAPE = "landscape";
    //k线图
    public static final String EXTRA_IS_KLINE = "is_kline";

    /**
     * DEFAULT_REQ_K_NUM equals MAX_DISPLAY_K_NUM, so a default request of 500 bars holds as many
     * as the widest display bound. The default of 60 shown bars lies within the 30 to 500 range.
     */
    public static final int DEFAULT_REQ_K_NUM = 500;
    public static final int DEFAULT_DISPLAY_K_NUM = 60;

    public static final int MIN_DISPLAY_K_NUM = 30;
    public static final int MAX_DISPLAY_K_NUM = 500;

    public static final float MAX_K_LINE_SCALE = 2.0F;

    /**
     * Main-chart index ids use 1 to 7 and sub-chart ids start at 101, so a single int can name an
     * index of either kind without clash.
     */
    public static final int MAIN_INDEX_TRAD_MODE = 1;
    public static final int MAIN_INDEX_QK_MODE = 2;    // 缺口模式
    public static final int MAIN_INDEX_MA = 3;        // MA
    public static final int MAIN_INDEX_WXCP = 4;
    public static final int MAIN_INDEX_DJWTD = 5;
    public static final int MAIN_INDEX_XSBDW = 6;
    public static final int MAIN_INDEX_XSFSTP = 7;

    /**
     * Sub-chart ids run without gaps from 101 to 121.
     */
    public static final int VICE_INDEX_VOL = 101;
    public static final int VICE_INDEX_MACD = 102;
    public static final int VICE_INDEX_KDJ = 103;
    public static final int VICE_INDEX_RSI = 104;
    public static final int VICE_INDEX_BOLL = 105;

    public static final int VICE_INDEX_DDX = 106;
    public static final int VICE_INDEX_DDY = 107;
    public static final int VICE_INDEX_DDZ = 108;
    public static final int VICE_INDEX_ZLZJ = 109;
    public static final int VICE_INDEX_ZJBY = 110;
    public static final int VICE_INDEX_ZJLX = 111;
    public static final int VICE_INDEX_ZJKP = 112;
    public static final int VICE_INDEX_CPXHD = 113;
    public static final int VICE_INDEX_BIAS = 114;
    public static final int VICE_INDEX_FJX = 115;
    public static final int VICE_INDEX_CCI = 116;
    public static final int VICE_INDEX_ZJDL = 117;
    public static final int VICE_INDEX_ZLGZ = 118;
    public static final int VICE_INDEX_ZLT0 = 119;
    public static final int VICE_INDEX_LB = 120;
    public static final int VICE_INDEX_MMLD = 121;

    /**
     * Money-trend ids 101 to 103 equal the VOL, MACD and KDJ sub-chart ids, so the context in
     * which a value is read decides which set it belongs to.
     */
    public static final int MONEY_TREND_STOCK_TODAY = 100;
    public static final int MONEY_TREND_STOCK_HISTORY = 101;
    public static final int MONEY_TREND_ZLZJ_TOADY = 102;
    public static final int MONEY_TREND_ZLZJ_HISTORY = 103;

    public static final String EXTRA_CODE = "code";
    public static final String EXTRA_SETCODE = "setCode";
    public static final String EXTRA_INDEX_ID = "index_id";
    public static final String EXTRA_INDEX_ID_LIST = "index_ids";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_TITLE = "title";

    /**
     * A single Rect instance is shared by every user of this field. Each text measurement written
     * into it overwrites the previous result, so it must be read straight after it is filled.
     */
    public static final Rect MEASURE_TEXT_BOUND = new Rect();
}
