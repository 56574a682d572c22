/*
 * Integer and string codes shared by the news module: news category ids, research-report sentiment
 * and rating tags, pick tags, paging direction, image display sizes, hot-column ids, result codes
 * and recommendation status and type codes. Each group is a set of plain ints with no enum behind
 * it, so code compares them by exact value. Several groups reuse the same small numbers from 0 to
 * 6, so a number only has meaning together with the field it came from.
 */
package com.velrodor.sdk.news;

/**
 * 资讯常量类
 */
public class UPNewsConstant {

    // 资讯类型（消息）
    public static final int NEWS_TYPE_HEANLINE = 1; // 头条消息
    /**
     * Category ids are not sequential within a group: the message group runs 1 to 7, then 10, 11,
     * 83, 14 and 15, so checks have to match exact values rather than ranges.
     */
    public static final int NEWS_TYPE_CHANCE = 2; // 机会消息
    public static final int NEWS_TYPE_STRATEGY= 3; //牛人策略消息
    public static final int NEWS_TYPE_HANDICAP = 4; // 盘口消息
    public static final int NEWS_TYPE_MAIN_FORCE = 5; // 主力动向
    public static final int NEWS_TYPE_MACROS = 6; // 宏观消息
    public static final int NEWS_TYPE_COMPANY = 7; // 公司消息
    public static final int NEWS_TYPE_SH_GOLD = 10; // 上海黄金交易所
    public static final int NEWS_TYPE_STOCK_INDEX = 11; // 股票-指数
    public static final int NEWS_TYPE_STOCK_COIN = 83; // 股票-数字货币
    public static final int NEWS_TYPE_STOCK_FOREIGN = 14; // 外汇直播
    public static final int NEWS_TYPE_LIVE = 15; // 直播
    // 资讯类型（盈顾问）
    public static final int NEWS_TYPE_ANALYSIS = 31; // 盈顾问-服务分析
    public static final int NEWS_TYPE_INSTITUTION_REFERENCE = 32; // 盈顾问-机构参考
    public static final int NEWS_TYPE_SPECIAL_STUDY = 33; // 盈顾问-机构研究精选
    public static final int NEWS_TYPE_RESEARCH_HEAD = 34; // 盈顾问-机构研究
    /**
     * Research reports use 30, just below the 31 to 34 advisor ids grouped with it.
     */
    public static final int NEWS_TYPE_RESEARCH = 30; // 研报
    // 资讯类型（A股）
    public static final int NEWS_TYPE_STOCK_NEWS = 22; // A股-资讯快报
    public static final int NEWS_TYPE_STOCK_NOTICE = 23; // A股-公告快报
    public static final int NEWS_TYPE_STOCK_RESEARCH = 24; // A股-研报快报
    public static final int NEWS_TYPE_STOCK_INDUSTRY = 40; // A股-行业
    public static final int NEWS_TYPE_STOCK_CONCEPT = 41; // A股-概念
    /**
     * Same value 41 as NEWS_TYPE_STOCK_CONCEPT, so a received type of 41 cannot tell the two
     * apart, and a switch cannot use both as case labels.
     */
    public static final int NEWS_TYPE_CONCERN = 41; // 关注
    public static final int NEWS_TYPE_STOCK_REGION = 42; // A股-地域
    public static final int NEWS_TYPE_STOCK_FUND = 43; // A股-基金
    public static final int NEWS_TYPE_STOCK_FUTURE = 44; // A股-期货
    public static final int NEWS_TYPE_STOCK_BOND = 70; // A股-债券
    // 资讯类型（港股）
    public static final int NEWS_TYPE_STOCK_HK_NEWS = 54; // 港股-资讯快报
    public static final int NEWS_TYPE_STOCK_HK_NOTICE = 55; // 港股-公告快报
    /**
     * Hong Kong research is 256, not next to the 54 and 55 used for Hong Kong news and notices.
     */
    public static final int NEWS_TYPE_STOCK_HK_RESEARCH = 256; // 港股-研报快报
    // 资讯类型（美股）
    public static final int NEWS_TYPE_STOCK_US_NEWS = 51; // 美股-资讯快报
    // 资讯类型（精选）
    public static final int NEWS_TYPE_CHOICE = 18;
    /**
     * Picks by kind follow NEWS_TYPE_CHOICE (18) as 19, 20 and 21.
     */
    public static final int NEWS_TYPE_CHOICE_NEWS = 19; // 精选-资讯
    public static final int NEWS_TYPE_CHOICE_NOTICE = 20; // 精选-公告
    public static final int NEWS_TYPE_CHOICE_RESEARCH = 21; // 精选-研报
    // 资讯类型（旧）
    public static final int NEWS_TYPE_NEWS = 25; // 资讯
    /**
     * Notices 16 and reports 17 sit below the 19 to 24 pick and A-share ids, while news is 25.
     */
    public static final int NEWS_TYPE_NOTICE = 16; // 公告
    public static final int NEWS_TYPE_RESEARCH_REPORT = 17; // 研报

    // 研报标签：个股方向情绪
    public static final int NEWS_TAG_ENT_ALL = 0; // 全部
    /**
     * Stock sentiment runs from 0 for all, through strong long, to 5 for strong short. The rating
     * scale below reuses 0 to 5, so a tag value is read by the scale its field uses.
     */
    public static final int NEWS_TAG_ENT_STRONG_LONG = 1; // 强烈看多
    public static final int NEWS_TAG_ENT_LONG = 2; // 看多
    public static final int NEWS_TAG_ENT_NEUTER = 3; // 中立
    public static final int NEWS_TAG_ENT_SHORT = 4; // 看空
    public static final int NEWS_TAG_ENT_STRONG_SHORT = 5; // 强烈看空

    // 研报标签：方向情绪变化
    public static final int NEWS_TAG_ERT_NONE = 0; // 无标签
    public static final int NEWS_TAG_ERT_BUY = 1; // 买入
    public static final int NEWS_TAG_ERT_INCREASE = 2; // 增持
    public static final int NEWS_TAG_ERT_NEUTRAL = 3; // 中性
    public static final int NEWS_TAG_ERT_REDUCE = 4; // 减持
    public static final int NEWS_TAG_ERT_SELL = 5; // 卖出

    // 资讯标签：精选标签
    public static final int NEWS_PROFITABLE_NOTAG = 0; // 无标签
    public static final int NEWS_PROFITABLE_GOOD = 1; // 美
    public static final int NEWS_PROFITABLE_BAD = 2; // 丑

    // 请求新ID列表方向
    public static final int DIRECTION_TYPE_NEWS = 0; // 请求新ID列表
    public static final int DIRECTION_TYPE_OLD = 1; // 请求老ID列表

    public static final String NEWS_AGENT = "news_broker";

    // 显示类型
    public static final int SHOW_TYPE_BIG = 1; // 大图
    public static final int SHOW_TYPE_SMALL = 2; // 小图

    // 栏目-热门资讯
    public static final int NEWS_ETT_NEWS = 0;
    /**
     * Hot-column ids are contiguous from 0 to 5.
     */
    public static final int NEWS_ETT_NOTICE = 1;
    public static final int NEWS_ETT_RESEARCH = 2;
    public static final int NEWS_ETT_RESEARCH_CHANGE = 3;
    public static final int NEWS_ETT_COLUM = 4;
    public static final int NEWS_ETT_PRODUCT = 5;
    // 投资日历
    public static final int NEWS_TYPE_INVESTMENT_CALENDAR = 100;
    //推荐新闻
    public static final int NEWS_TYPE_RECOMM_NEWS = 85;
    //美股指数
    public static final int NEWS_TYPE_INDEX_US = 68;
    //港股指数
    public static final int NEWS_TYPE_INDEX_HK = 67;
    //观点
    public static final int NEWS_TYPE_VIEW_POINT = 101;


    // 返回code，最开始为引擎返回码，-10000 ~ -19999 为网络请求接口返回码， -20000 开始为服务器返回码
    // 网络相关错误
    public static final int ERR_CODE_NONE = 0; // 无错误
    public static final int ERR_CODE_NETWORK = -10000; // 网络错误

    // 服务器返回的错误
    public static final int ERR_CODE_SERVER_RESPONSE = -20000; // 服务器错误

    //推荐状态
    public static final int RECOMM_STATUS_ADVISOR_UNFOLLOW = 1;
    /**
     * Status 1 and 2 describe following an advisor, and 3 to 6 describe a video's state. 6 also
     * equals RECOMM_TYPE_ADVISOR_POINT, so status and type are told apart only by the field that
     * holds them.
     */
    public static final int RECOMM_STATUS_ADVISOR_FOLLOWED = 2;
    public static final int RECOMM_STATUS_VIDEO_LIVING = 3;
    public static final int RECOMM_STATUS_VIDEO_NOTICE = 4;
    public static final int RECOMM_STATUS_VIDEO_DECODING = 5;
    public static final int RECOMM_STATUS_VIDEO_REPLAY = 6;
    //盈分析
    public static final int RECOMM_TYPE_ADVISOR_POINT = 6;
    //盈研究
    public static final int RECOMM_TYPE_ADVISOR_STATE = 7;
    public static final int RECOMM_TYPE_ADVISOR_ASK = 8;
    public static final int RECOMM_TYPE_ADVISOR_BAG = 9;
    //财富圈
    public static final int RECOMM_TYPE_ADVISOR_VIDEO = 10;
    public static final int RECOMM_TYPE_ADVISOR_CIRCLE = 11;
    public static final int RECOMM_TYPE_AD = 12;

    // 推荐类型 0资讯 1公告 2研报
    public static final int RECOMM_TYPE_NEWS = 0;
    /**
     * 0 to 2 do not overlap the 6 to 12 recommendation types above, so both sets can share one
     * type field without clashing.
     */
    public static final int RECOMM_TYPE_NOTICE = 1;
    public static final int RECOMM_TYPE_RESEARCH = 2;

}
