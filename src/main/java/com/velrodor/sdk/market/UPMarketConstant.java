/*
 * Holds the numeric codes and broadcast action strings the market SDK exchanges. These cover
 * market categories, exchange set codes, trade statuses, chart, list, sort, block, index, fund and
 * other type ids, assorted status enums, error codes, push flags, currency codes and Level2 pool
 * types. Each group is its own numbering space, and values repeat between groups: 1 is both
 * TYPE_KLINE_DAY and TYPE_MONEY_DAY_1. A code therefore only has meaning together with the field
 * or request it is used in. All members are static final primitives or strings, so Java inlines
 * them into referencing classes, and changing a value needs those classes recompiled.
 */
package com.velrodor.sdk.market;

/**
 * 行情常量类。
 *
 */
public class UPMarketConstant {
    // 市场---sz
    public static final byte CATEGORY_SZ_A = 1;
    // 市场---sz-b
    public static final byte CATEGORY_SZ_B = 2;
    // 市场---sh-a
    public static final byte CATEGORY_SH_A = 3;
    // 市场---sh-b
    public static final byte CATEGORY_SH_B = 4;
    // 市场---指数
    public static final byte CATEGORY_INDEX = 5;
    // 市场---板块-行业
    public static final byte CATEGORY_BLOCK_INDUSTRY = 6;
    // 市场---板块-地域
    public static final byte CATEGORY_BLOCK_REGION = 7;
    // 市场---板块-概念
    public static final byte CATEGORY_BLOCK_CONCEPT = 8;
    // 市场---基金
    public static final byte CATEGORY_FUND = 9;
    // 市场---ah
    public static final byte CATEGORY_AH = 10;
    // 市场---港股
    public static final byte CATEGORY_HK = 11;
    // 市场---美股
    public static final byte CATEGORY_US = 12;
    // 市场---期货
    public static final byte CATEGORY_FUTURE = 13;
    // 市场---贵金属
    public static final byte CATEGORY_METAL = 14;
    // 市场---外盘指数
    public static final byte CATEGORY_FOREIGN = 15;
    // 市场---债券
    public static final byte CATEGORY_BOND = 17;
    // 市场---新三板
    public static final byte CATEGORY_XSB = 16;
    // 市场---数字货币
    public static final byte CATEGORY_COIN = 18;
    // 市场---无效值
    public static final byte CATEGORY_NONE = 0;

    /**
     * Set codes use a different numbering from CATEGORY_*: Shanghai is SETCODE_SH = 1 here but
     * CATEGORY_SH_A = 3. A set code cannot stand in for a category.
     */
    public static final int SETCODE_NSDK = 13;
    /**
     * The declared set codes are 0 to 6, 8, 9 and 13 to 17, leaving 7, 10, 11 and 12 unused. They
     * cannot serve as a dense 0..n array index.
     */
    public static final int SETCODE_HK = 2;//香港
    public static final int SETCODE_USI = 17;//美国指数
    public static final int SETCODE_SF = 3;//上期所
    public static final int SETCODE_SH = 1;//上海
    public static final int SETCODE_SZ = 0;//深圳
    public static final int SETCODE_SHJ = 8;//上海金
    public static final int SETCODE_SC = 4;//上海能源
    public static final int SETCODE_DC = 5;//大商所
    public static final int SETCODE_LDJ = 9;//伦敦金
    public static final int SETCODE_NY = 14;
    public static final int SETCODE_US = 15;//美国
    public static final int SETCODE_ZC = 6;//郑商所

    /**
     * The value 16 fills the gap between SETCODE_US (15) and SETCODE_USI (17) in the same set-code
     * numbering.
     */
    public static final int SETCODE_HSI = 16;//恒生指数



    // 交易状态---无效状态
    public static final byte TRADE_STATUS_UNKNOWN = 0;
    // 交易状态---已收盘
    public static final byte TRADE_STATUS_CLOSED = 1;
    // 交易状态---集合竞价中
    public static final byte TRADE_STATUS_AUCTION = 2;
    // 交易状态---停牌
    public static final byte TRADE_STATUS_STOPPED = 3;
    // 交易状态---未开盘
    public static final byte TRADE_STATUS_NOT_OPEN = 4;
    // 交易状态---等待开盘
    public static final byte TRADE_STATUS_WAITING = 5;
    // 交易状态---连续交易
    public static final byte TRADE_STATUS_TRADING = 6;
    // 交易状态---上午连续竞价中
    public static final byte TRADE_STATUS_AM_TRADING = 7;
    // 交易状态---下午连续竞价中
    public static final byte TRADE_STATUS_PM_TRADING = 8;
    // 交易状态---中场休息
    public static final byte TRADE_STATUS_NOONTIME = 9;
    // 交易状态---暂停交易
    public static final byte TRADE_STATUS_TEMP_STOPPED = 10;
    // 交易状态---盘前报单
    public static final byte TRADE_STATUS_PRE_ORDER = 11;
    // 交易状态---盘前不可撤单
    public static final byte TRADE_STATUS_PRE_NO_CANCEL = 12;
    // 交易状态---暂停
    public static final byte TRADE_STATUS_PAUSED = 13;
    // 交易状态---风险调节
    public static final byte TRADE_STATUS_INTERVENTION = 14;
    // 交易状态---可撤单
    public static final byte TRADE_STATUS_CANCELABLE = 15;
    // 交易状态---维持价格
    public static final byte TRADE_STATUS_PRICE_FIXING = 16;
    // 交易状态---盘后报单
    public static final byte TRADE_STATUS_POST_ORDER = 17;
    // 交易状态---盘后不允许撤单
    public static final byte TRADE_STATUS_POST_NO_CANCEL = 18;
    // 交易状态---随机闭市
    public static final byte TRADE_STATUS_RANDOM_CLOSED = 19;
    // 交易状态---盘前集合竞价
    public static final byte TRADE_STATUS_PRE_AUCTION = 20;
    // 交易状态---盘后集合竞价
    public static final byte TRADE_STATUS_POST_AUCTION = 21;
    // 交易状态---盘中临时闭市
    public static final byte TRADE_STATUS_CLOSING = 22;
    // 交易状态---退市整理期
    public static final byte TRADE_STATUS_STOCK_EXITED = 100;
    // 交易状态---停牌一天
    public static final byte TRADE_STATUS_STOCK_SUSPENDED = 101;
    // 交易状态---即将IPO
    public static final byte TRADE_STATUS_STOCK_UPCOMING = 102;
    // 交易状态---已摘牌
    public static final byte TRADE_STATUS_STOCK_DELETED = 103;

    /**
     * TYPE_NONE (0) is the no-type value for chart requests. K-line day, week and month take 1 to
     * 3, ahead of the minute periods.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_KLINE_DAY = 1;
    public static final int TYPE_KLINE_WEEK = 2;
    public static final int TYPE_KLINE_MONTH = 3;
    // A股分钟K线
    public static final int TYPE_KLINE_MINUTE_1 = 4;
    /**
     * Together with TYPE_KLINE_MINUTE_1 (4), the minute periods run 4 to 8 in rising length from 1
     * to 60 minutes.
     */
    public static final int TYPE_KLINE_MINUTE_5 = 5;
    public static final int TYPE_KLINE_MINUTE_15 = 6;
    public static final int TYPE_KLINE_MINUTE_30 = 7;
    public static final int TYPE_KLINE_MINUTE_60 = 8;
    // A股实时分钟
    public static final int TYPE_MINUTE_RTMIN = 100;

    // 数字货币
    public static final int TYPE_COIN_BTB = 22;

    // A股日主力资金流向
    public static final int TYPE_MONEY_DAY_1 = 1;
    /**
     * The money-flow windows reuse 1 to 4, so TYPE_MONEY_DAY_3 (2) equals TYPE_KLINE_WEEK. Which
     * meaning applies depends on the request that carries the value.
     */
    public static final int TYPE_MONEY_DAY_3 = 2;
    public static final int TYPE_MONEY_DAY_5 = 3;
    public static final int TYPE_MONEY_DAY_10 = 4;

    /**
     * Ranking list types start at 0 with no "none" value, unlike most groups here, which reserve 0
     * for "none".
     */
    public static final int LIST_TYPE_RISE = 0;
    public static final int LIST_TYPE_UPSPEED = 1;
    public static final int LIST_TYPE_TURNOVER = 2;
    public static final int LIST_TYPE_INFLOW = 3;
    public static final int LIST_TYPE_VOL_RATIO = 4;
    // A股成交金额
    public static final int LIST_TYPE_DEAL = 5;


    /**
     * Search match modes, sent as bytes 0 to 2.
     */
    public static final byte MATCH_TYPE_CODE = 0;
    public static final byte MATCH_TYPE_NAME = 1;
    public static final byte MATCH_TYPE_PINYIN = 2;


    /**
     * Detail levels as bytes, with 0 the fullest and 2 the sparsest.
     */
    public static final byte DATA_LEVEL_ALL = 0;
    public static final byte DATA_LEVEL_SIMPLE = 1;
    public static final byte DATA_LEVEL_SIMPLEST = 2;


    /**
     * 0 means unsorted, so a request with SORT_ORDER_NONE leaves the sort column without effect.
     */
    public static final int SORT_ORDER_NONE = 0;
    public static final int SORT_ORDER_ASCEND = 1;
    public static final int SORT_ORDER_DESCEND = 2;


    /**
     * Standard sort columns take 1 to 17. SORT_COLUMN_UP_SPEED (8) is declared before
     * SORT_COLUMN_PREMIUM_RATE (7), so the values do not follow declaration order.
     */
    public static final int SORT_COLUMN_NONE = 0;
    // 涨跌幅
    public static final int SORT_COLUMN_CHANGE_RATIO = 1;
    // 振幅
    public static final int SORT_COLUMN_SWING_RATIO = 2;
    // 量比
    public static final int SORT_COLUMN_VOL_RATIO = 3;
    // 换手率
    public static final int SORT_COLUMN_TURNOVER_RATE = 4;
    // 成交额
    public static final int SORT_COLUMN_DEAL_AMOUNT = 5;
    // 最新价
    public static final int SORT_COLUMN_NOW_PRICE = 6;
    // 涨速
    public static final int SORT_COLUMN_UP_SPEED = 8;
    // 升水率
    public static final int SORT_COLUMN_PREMIUM_RATE = 7;
    // 股票代码
    public static final int SORT_COLUMN_STOCK_CODE = 9;
    // 涨跌值
    public static final int SORT_COLUMN_CHANGE_VALUE = 10;
    // 成交量
    public static final int SORT_COLUMN_DEAL_VOL = 11;
    // 最新量
    public static final int SORT_COLUMN_NOW_VOL = 12;
    // 市盈率
    public static final int SORT_COLUMN_PE_RATIO = 13;
    // 市净率
    public static final int SORT_COLUMN_PB_RATIO = 14;
    // 流通市值
    public static final int SORT_COLUMN_CIRC_MARKET_VALUE = 15;
    // 总市值
    public static final int SORT_COLUMN_TOTAL_MARKET_VALUE = 16;
    // 委比
    public static final int SORT_COLUMN_COMMITTEE = 17;
    // 自定义
    public static final int SORT_COLUMN_WXGPC_MAX_RISE = 1000;
    /**
     * Custom columns sit at 1000 and above, and money-flow columns at 100 to 107. Both ranges stay
     * clear of the standard 1 to 17.
     */
    public static final int SORT_COLUMN_WXGPC_NOW_RISE = 1001;

    /**
     * Money-flow columns pair an inflow (even) and a ratio (odd) for each window of 1, 3, 5 and 10
     * days. The 5-day window is the third, so its ratio is 100 + 2*2 + 1 = 105.
     */
    public static final int SORT_COLUMN_DAY_MAIN_IN = 100;
    public static final int SORT_COLUMN_DAY_MAIN_RATIO = 101;
    public static final int SORT_COLUMN_DAY_3_MAIN_IN = 102;
    public static final int SORT_COLUMN_DAY_3_MAIN_RATIO = 103;
    public static final int SORT_COLUMN_DAY_5_MAIN_IN = 104;
    public static final int SORT_COLUMN_DAY_5_MAIN_RATIO = 105;
    public static final int SORT_COLUMN_DAY_10_MAIN_IN = 106;
    public static final int SORT_COLUMN_DAY_10_MAIN_RATIO = 107;

    // 行业板块
    public static final int TYPE_BLOCK_INDUSTRY = 1;
    // 概念板块
    public static final int TYPE_BLOCK_CONCEPT = 2;
    // 地域板块
    public static final int TYPE_BLOCK_REGION = 3;
    // 全部板块
    public static final int TYPE_BLOCK_ALL = 4;

    /**
     * Index type ids are spread over 1 to 10 and declared out of value order.
     */
    public static final int TYPE_INDEX_WXCP = 1;
    public static final int TYPE_INDEX_CPXHD = 2;
    public static final int TYPE_INDEX_DJWTD = 3;
    /**
     * TYPE_INDEX_ZJDL shares the value 8 with TYPE_US_BP500.
     */
    public static final int TYPE_INDEX_ZJDL = 8;


    public static final int TYPE_INDEX_ZLT0 = 6;
    public static final int TYPE_INDEX_XSTP = 9;
    public static final int TYPE_INDEX_WXGPC = 10;
    public static final int TYPE_INDEX_QKJCY = 7;
    /**
     * US list ids mix with the index range: TYPE_US_BP500 (8), TYPE_US_ZGG (7) and TYPE_US_FAMOUS
     * (9) equal TYPE_INDEX_ZJDL, TYPE_INDEX_QKJCY and TYPE_INDEX_XSTP.
     */
    public static final int TYPE_US_BP500 = 8;
    public static final int TYPE_INDEX_XSBDW = 5;
    public static final int TYPE_INDEX_ZTJB = 4;

    /**
     * The futures ids 10 to 13 begin a run that continues through the fund, coin, HK, HSGT and US
     * ids up to 40. Here 10 is also TYPE_INDEX_WXGPC.
     */
    public static final int TYPE_FUTURE_DSS = 12;
    public static final int TYPE_FUTURE_ZJS = 10;
    public static final int TYPE_FUTURE_ZSS = 13;
    public static final int TYPE_FUTURE_SQS = 11;


    // 基金ETF
    public static final int TYPE_FUND_ETF = 17;
    /**
     * Funds take 14 to 21, and the coin ids 22 to 25 follow directly after them.
     */
    public static final int TYPE_FUND_HSF = 14;
    // 上海
    public static final int TYPE_FUND_SHF = 15;
    // 深圳
    public static final int TYPE_FUND_SZF = 16;
    // LOF
    public static final int TYPE_FUND_LOF = 18;
    // 分级份额
    public static final int TYPE_FUND_FJF = 19;
    // 封闭份额
    public static final int TYPE_FUND_FBF = 20;
    // 货币份额
    public static final int TYPE_FUND_HBF = 21;
    // 数字货币
    public static final int TYPE_COIN_YTF = 23;
    // 数字货币
    public static final int TYPE_COIN_RBB = 24;
    // 数字货币
    public static final int TYPE_COIN_LTB = 25;
    // 蓝筹股
    public static final int TYPE_HK_BLUE = 27;
    // 红筹股
    public static final int TYPE_HK_RED = 26;
    /**
     * TYPE_HK_ZB (5) and TYPE_HK_CYB (6) drop back into the low range and equal TYPE_INDEX_XSBDW
     * and TYPE_INDEX_ZLT0. The other HK ids use 26 to 28 and 33.
     */
    public static final int TYPE_HK_ZB = 5;
    public static final int TYPE_HK_CYB = 6;
    /**
     * Values 11 through 40 are each used once across the futures, fund, coin, HK, HSGT and US ids,
     * so the next free value above the run is 41.
     */
    public static final int TYPE_HK_GQG = 28;
    // ETF
    public static final int TYPE_HK_ETF = 33;
    // 沪港通
    public static final int TYPE_HSGT_HGT = 29;
    // 深港通
    public static final int TYPE_HSGT_SGT = 30;
    // 港股通(沪)
    public static final int TYPE_HSGT_GGTH = 31;
    // 港股通(深)
    public static final int TYPE_HSGT_GGTS = 32;
    /**
     * TYPE_US_DPZS (35) sits in the shared run, while TYPE_US_ZGG (7) does not.
     */
    public static final int TYPE_US_DPZS = 35;
    public static final int TYPE_US_ZGG = 7;

    public static final int TYPE_US_FAMOUS = 9;
    public static final int TYPE_US_ETF = 34;
    public static final int TYPE_US_HYZS = 36;
    /**
     * TYPE_US_CH_ETF (40) is the highest value in the 10 to 40 run.
     */
    public static final int TYPE_US_CH_ETF = 40;

    /**
     * These three US ids are declared out of value order: 37, 39, 38.
     */
    public static final int TYPE_US_DZSP = 37;
    public static final int TYPE_US_ZQ = 39;
    public static final int TYPE_US_WH = 38;

    // 涨停
    public static final int TYPE_TREND_ZTDT = 2;
    /**
     * Trend list ids use only the even values 2, 4 and 6.
     */
    public static final int TYPE_TREND_CLOSE_BOARD = 6;
    public static final int TYPE_TREND_ZT_PROFIT = 4;


    /**
     * Byte status with 0 as "none" and 1 to 3 for the named states.
     */
    public static final byte ZTJB_STATUS_NONE = 0;
    public static final byte ZTJB_STATUS_XN = 1;
    public static final byte ZTJB_STATUS_CC = 2;
    public static final byte ZTJB_STATUS_ZT = 3;


    /**
     * Order states are bytes with 0 for "none" and 1 to 5 for the named kinds.
     */
    public static final byte ORDER_STATUS_NONE = 0;
    public static final byte ORDER_STATUS_TRADE = 1;
    public static final byte ORDER_STATUS_TRADE_PART = 2;
    public static final byte ORDER_STATUS_CANCEL = 3;
    public static final byte ORDER_STATUS_BIG = 4;
    public static final byte ORDER_STATUS_TRACTOR = 5;

    /**
     * Success is 0 and each failure is negative, from -1 to -4, so a check of code < 0 catches all
     * four.
     */
    public static final int ERR_CODE_NONE = 0;
    public static final int ERR_CODE_BUILD_REQUEST = -1;
    public static final int ERR_CODE_NETWORK = -2;
    public static final int ERR_CODE_SERVER_RESPONSE = -3;
    public static final int ERR_CODE_SOCKET_CLOSED = -4;


    /**
     * Push requests carry 1 to subscribe and 2 to unsubscribe, with 0 meaning neither.
     */
    public static final byte PUSH_FLAG_NONE = 0;
    public static final byte PUSH_FLAG_REGISTER = 1;
    public static final byte PUSH_FLAG_UNREGISTER = 2;

    /**
     * Byte with 0 for neither connect channel, 1 for HGT and 2 for SGT.
     */
    public static final byte HSGT_TYPE_NONE = 0;
    public static final byte HSGT_TYPE_HGT = 1;
    public static final byte HSGT_TYPE_SGT = 2;

    /**
     * Currency codes are bytes with 0 as "none" and 1 to 8 for the listed currencies.
     */
    public static final byte COIN_NONE = 0;
    public static final byte COIN_RMB = 1;
    public static final byte COIN_HKD = 2;
    public static final byte COIN_USD = 3;
    public static final byte COIN_JPY = 4;
    public static final byte COIN_GBP = 5;
    public static final byte COIN_EUR = 6;
    public static final byte COIN_CHF = 7;
    public static final byte COIN_CAD = 8;

    /**
     * Level2 pool types take 1 to 3, with no 0 value declared.
     */
    public static final int TYPE_L2_POOL_TLJD = 1;
    public static final int TYPE_L2_POOL_DJGD = 2;
    public static final int TYPE_L2_POOL_ZLCD = 3;

    /**
     * Level2 被踢掉线广播
     */
    public static final String ACTION_L2_KICK_OFF = "velrodor.sdk.market.ACTION_L2_KICK_OFF";
    /**
     * Level2 登录成功广播
     */
    public static final String ACTION_L2_LOGIN_SUCCESS = "velrodor.sdk.market.ACTION_L2_LOGIN_SUCCESS";
    /**
     * Level2 登录失败广播
     */
    public static final String ACTION_L2_LOGIN_FAILED = "velrodor.sdk.market.ACTION_L2_LOGIN_FAILED";
}
