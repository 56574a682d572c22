package com.velrodor.market.utils;

import java.util.List;

public final class MarketAlgorithmUtil {
    /**
     * 合计(SUM(x,y)函数）
     *
     * @param series 序列
     * @param n      期间
     * @return 结果
     */
    public static double SUM(List<Double> series, int n) {
        double value = 0.0;
        if (series != null && !series.isEmpty()) {
            int size = series.size();
            int destPos = Math.max(size - n, 0);
            // The window is the last n items, or the whole list when n exceeds its size. An n of 0
            // or less gives an empty window and a sum of 0.
            for (int i = destPos; i <= size - 1; i++) {
                value += series.get(i);
            }
        }
        return value;
    }

    /**
     * 移动平均（MA(x,y)函数）
     *
     * @param series 序列
     * @param n      期间
     * @return 结果
     */
    public static double MA(List<Double> series, int n) {
        double value = 0.0;
        if (series != null && !series.isEmpty()) {
            int size = series.size();
            int destPos = Math.max(size - n, 0);
            for (int i = destPos; i <= size - 1; i++) {
                value += series.get(i);
            }
            // Divides by the number of items actually summed. For example, [1,2,3,4] with n=2
            // averages 3 and 4 to 3.5, and with n=10 averages all four to 2.5.
            value /= size - destPos;
        }
        return value;
    }

    /**
     * 移动平均（SMA(x,y,z)函数）
     *
     * @param value 当前值
     * @param n     期间
     * @param m     权重
     * @param smax  上个节点结果
     * @return 结果
     */
    public static double SMA(double value, int n, int m, double smax) {
        // Weights the new value by m/n. For example, n=3 and m=1 give (X + 2*prev)/3.
        return (m * value + (n - m) * smax) / n;
    }

    /**
     * EMA(X,N)
     *
     * @param value 当前值
     * @param n     期间
     * @param preEMA  上次结果
     * @return 结果
     */
    public static double EMA(double value,int n,double preEMA){
        // The smoothing factor is 2/(n+1). For example, n=12 gives (2X + 11*prev)/13.
        return (value*2+(n-1)*preEMA)/(n+1);
    }

    /**
     * 标准差（STD(x,y)函数）
     *
     * @param series 序列
     * @param avg    平均值
     * @param n      期间
     * @return 结果
     */
    public static double STD(List<Double> series, double avg, int n) {
        double value = 0.0;
        if (series != null && !series.isEmpty()) {
            int size = series.size();
            int destPos = Math.max(size - n, 0);
            // A one-item window returns 0, which also keeps the divisor of window length minus one
            // from being zero.
            if (size - 1 == destPos) {
                return value;
            }
            for (int i = destPos; i <= size - 1; i++) {
                value += Math.pow(series.get(i) - avg, 2);
            }
            value = Math.sqrt(value / (size - 1 - destPos));
        }
        return value;
    }

    /**
     * 取最大最小值
     *
     * @param series 序列
     * @param n      期间
     * @return 结果
     */
    public static double[] MaxMin(List<Double> series, int n) {
        double[] value = new double[]{0, 0};
        if (series != null && !series.isEmpty()) {
            // Index 0 holds the maximum and index 1 the minimum. Starting from the opposite
            // extremes lets the first item set both. A null or empty list returns {0,0}.
            value[0] = -Double.MAX_VALUE;
            value[1] = Double.MAX_VALUE;
            int size = series.size();
            int destPos = Math.max(size - n, 0);
            for (int i = destPos; i <= size - 1; i++) {
                double val = series.get(i);
                if (val > value[0]) {
                    value[0] = val;
                }
                if (val < value[1]) {
                    value[1] = val;
                }
            }
        }
        return value;
    }
}
