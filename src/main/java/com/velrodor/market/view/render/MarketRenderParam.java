/*
 * Holds default period lengths for the chart indicators as small mutable objects, one nested class
 * per indicator. Each holder is independent and starts at its listed defaults, and its public
 * fields can be reassigned freely by callers.
 */
package com.velrodor.market.view.render;

/**
 * 行情界面指标参数
 */
public final class MarketRenderParam {

    /**
     * MACD指标参数
     */
    public static class MACDPeriod {
        /**
         * 12, 26 and 9 are the usual MACD periods for the fast average, the slow average and the
         * signal line.
         */
        public int diff1 = 12;
        public int diff2 = 26;
        public int dea = 9;
    }

    /**
     * KDJ指标参数
     */
    public static class KDJPeriod {
        public int k = 9;
        public int d = 3;
        public int j = 3;
    }

    /**
     * MA指标参数
     */
    public static class MAPeriod {
        /**
         * The four moving-average periods are listed in ascending order.
         */
        public int ma1 = 5;
        public int ma2 = 10;
        public int ma3 = 20;
        public int ma4 = 60;
    }

    /**
     * RSI指标参数
     */
    public static class RSIPeriod {
        public int rsi1 = 6;
        public int rsi2 = 12;
        public int rsi3 = 24;
    }

    /**
     * BOLL指标参数
     */
    public static class BOLLPeriod {
        public int boll = 20;
    }

    /**
     * BIAS指标参数
     */
    public static class BIASPeriod {
        public int bias1 = 6;
        public int bias2 = 12;
        public int bias3 = 24;
    }

    /**
     * CCI指标参数
     */
    public static class CCIPeriod {
        public int cci = 14;
    }

}
