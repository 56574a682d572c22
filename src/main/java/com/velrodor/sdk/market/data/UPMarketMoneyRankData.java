/*
 * One row of a money-flow ranking: a security's identity, price, change values and a byte
 * tradeStatus, plus four FlowItem slots named for 1, 3, 5 and 10 days. Unlike the sibling data
 * classes, this class is not declared final, so it can be subclassed. All four FlowItem references
 * start null.
 */
package com.velrodor.sdk.market.data;

/**
 * 资金流向排名数据
 *
 */
public class UPMarketMoneyRankData {
    public int setCode;
    public String code;
    public String name;
    public double nowPrice;
    public double changeValue;
    public double changeRatio;
    public byte tradeStatus;
    public FlowItem dayFlowItem;
    public FlowItem day3FlowItem;
    public FlowItem day5FlowItem;
    public FlowItem day10FlowItem;

    /**
     * Each of six groups, main, retail, super, big, mid and small, pairs a net inflow amount with
     * a ratio, all starting at zero.
     */
    public static final class FlowItem {
        public double mainNetIn;
        public double mainNetRatio;
        public double retailNetIn;
        public double retailNetRatio;
        public double superNetIn;
        public double superNetRatio;
        public double bigNetIn;
        public double bigNetRatio;
        public double midNetIn;
        public double midNetRatio;
        public double smallNetIn;
        public double smallNetRatio;

        public FlowItem() {
            mainNetIn = 0;
            mainNetRatio = 0;
            retailNetIn = 0;
            retailNetRatio = 0;
            superNetIn = 0;
            superNetRatio =0;
            bigNetIn = 0;
            bigNetRatio = 0;
            midNetIn = 0;
            midNetRatio = 0;
            smallNetIn = 0;
            smallNetRatio = 0;
        }
    }

    public UPMarketMoneyRankData() {
        setCode = 0;
        code = "";
        name = "";
        nowPrice = 0;
        changeValue = 0;
        changeRatio = 0;
        tradeStatus = 0;
        dayFlowItem = null;
        day3FlowItem = null;
        day5FlowItem = null;
        day10FlowItem = null;
    }
}
