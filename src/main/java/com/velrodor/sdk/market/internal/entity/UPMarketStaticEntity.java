/*
 * Plain data holder for one security's static data: market, code, name, category, share counts and
 * margin and securities-lending flags. It has no behaviour.
 */
package com.velrodor.sdk.market.internal.entity;

public final class UPMarketStaticEntity {

    // 市场
    public int setCode = 0;
    // 股票代码
    public String code = "";
    // 股票名称
    public String name = "";
    // 股票类型
    public int category = 0;
    public double netValue = 0;
    public double dynamicIncome = 0;
    // 币种
    public int coinType = 0;
    // 总股本
    public double totalStocks = 0;
    // 流通股本
    public double circulationStocks = 0;
    // 是否是融资标的
    public boolean hasMarginMark = false;
    // 是否是融券标的
    public boolean hasSecuritiesMark = false;
    // 是否是港股融资标的
    public boolean hasHKMarginMark = false;
}
