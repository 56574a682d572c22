/*
 * Describes one stock linked to news, filled from a protocol StockInfo or field by field, and
 * compared by stock code alone.
 */
package com.velrodor.sdk.news.entity;

import android.text.TextUtils;

import com.velrodor.taf.protocol.News.StockInfo;

/**
 * 标的信息
 */
public class UPNewsStockInfo {
    /**
     * 标的编号
     */
    public String stockCode = "";
    /**
     * 标的名称
     */
    public String stockName = "";
    /**
     * 当前涨幅
     */
    public double changeRatio = 0;
    /**
     * 当前价格
     */
    public double curPrice = 0;
    /**
     * 交易所
     */
    public int market = 0;

    /**
     * 涨跌额
     */
    public double changeValue;

    /**
     * 交易状态(来自行情)
     */
    public int tradeStatus;

    public UPNewsStockInfo() {

    }

    /**
     * Only code, name, ratio, price and market are taken; changeValue and tradeStatus stay 0, and
     * null input keeps every default.
     */
    public UPNewsStockInfo(StockInfo info) {
        if (info != null) {
            this.stockCode = info.stock_code;
            this.stockName = info.stock_name;
            this.changeRatio = info.accer;
            this.curPrice = info.cur_price;
            this.market = info.market;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality ignores prices and market: the same code, including two null codes, means
        // equal, and hashCode hashes only the code to match.
        if (o == null || !(o instanceof UPNewsStockInfo)) {
            return false;
        }
        UPNewsStockInfo other = (UPNewsStockInfo) o;
        return TextUtils.equals(stockCode, other.stockCode);
    }

    @Override
    public int hashCode() {
        return stockCode == null ? 0 : stockCode.hashCode();
    }
}
