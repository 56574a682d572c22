/*
 * Groups three per-minute series, each element stamped by a short minutes value: up and down
 * counts, profit figures, and upLimitNum, openNum and closeBoardRate. None of the lists is
 * initialised here, so all three stay null until assigned.
 */
package com.velrodor.sdk.market.data;

import java.util.List;

public class UPMarketTrendData {
    /**
     * 涨跌统计
     */
    public static class UpDownTrend{
        /**
         * The nested classes declare no constructors, so every count, ratio and minutes field
         * starts at Java's default of zero.
         */
        public int upLimitNum;
        public int upPer4Num;
        public int upPer6Num;
        public int upPer8Num;
        public int upPer2Num;
        public int upPer5Num;

        public int downLimitNum;
        public int downPer6Num;
        public int downPer4Num;
        public int downPer8Num;
        public int downPer2Num;
        public int downPer5Num;

        public int upPer0Num;
        public int downPer0Num;


        public short minutes;
    }

    /**
     * 板块涨停
     */
    public static class ZTProfitTrend{
        public short minutes;
        public double oneBProfit;
        public double changeBProfit;
        public double shIndexProfit;
    }

    /**
     * 炸板统计
     */
    public static class CloseBoardTrend{
        public short minutes;
        public int upLimitNum;
        public int openNum;
        public double closeBoardRate;

    }



    public List<UpDownTrend> upDownList; //涨跌统计
    public List<ZTProfitTrend> profitList; //板块涨停
    public List<CloseBoardTrend> closeBoardList; //炸板统计




}
