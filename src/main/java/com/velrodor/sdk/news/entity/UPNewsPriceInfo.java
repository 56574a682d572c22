/*
 * Holds a low and high expected price taken from a ReportPrice; a null price leaves both at 0.
 */
package com.velrodor.sdk.news.entity;

import com.velrodor.taf.protocol.News.ReportPrice;

/**
 * 预估价格信息
 */
public class UPNewsPriceInfo {
    /**
     * 最低预估价
     */
    public float low = 0;
    /**
     * 最高预估价
     */
    public float high = 0;

    public UPNewsPriceInfo(ReportPrice price) {
        if (price != null) {
            this.low = price.fLowExpePrice;
            this.high = price.fHighExpePrice;
        }
    }
}
