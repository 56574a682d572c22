package com.velrodor.sdk.user.entity;

/**
 * 自选股实体类
 */
public final class UPOptional {

    public String uid = ""; // 与服务器返回的字段对应
    public String platform = "";    // 与服务器返回的字段对应
    public int groupid = 0; // 与服务器返回的字段对应
    public String position = "";    // 与服务器返回的字段对应
    public int status = 0;  // 与服务器返回的字段对应
    public long deletetime = 0L;    // 与服务器返回的字段对应
    public long updatetime = 0L;    // 与服务器返回的字段对应
    public long createtime = 0L;    // 与服务器返回的字段对应
    public int setCode = 0; // c++客户端的setCode
    public String code = "";    // c++客户端的code
    public String name = "";    // c++客户端的stName
    public int category = 0;    // c++客户端的category
    public int precise = 0; // c++客户端的precise
    public double nowPrice = 0.0;   // c++客户端的nowPrice
    public double changeValue = 0.0;    // c++客户端的changeValue
    public double changeRatio = 0.0;    // 涨跌幅
    public double totalMarketValue = 0.0;   // c++客户端的totalMarketValue
    public boolean hasMarginMark = false; // c++客户端的hasMarginMark
    public boolean hasSecuritiesMark = false; // c++客户端的hasSecuritiesMark
    public int tradeStatus;  // c++客户端的nTradeStatu
    public boolean needSync = false;    // 是否需要同步云端
    public boolean hasLoadFromCodeDB = false; // 是否从c++ codeTable查取过自选股相关信息

    public double dayMainNetIn = 0.0;   // 当日主力净流入（元）
    public double dayMainNetRatio = 0.0;    // 当日主力净流入占比（%）
    public double upSpeed = 0.0;    // 涨速
    public double turnoverRate = 0.0;   // 换手率
    public double peRatio = 0.0;    // 市盈率

    public double day3MainNetIn = 0.0;  // 3日主力净额
    public double day3MainNetRatio = 0.0;   // 3日主力占比

    public double day5MainNetIn = 0.0;  // 5日主力净额
    public double day5MainNetRatio = 0.0;   // 5日主力占比
}
