/*
 * Splits a security code such as SH600000 into {"600000", "SH"}.
 */
package com.velrodor.market.l2;

import android.text.TextUtils;

/**
 * Level 2数据的工具类
 *
 */
public class MarketL2Util {

    /**
     * 证券代码分割成code（代码）和market（市场）
     *
     * @param stockCode 证券代码
     * @return code（代码）和market（市场）
     */
    public static String[] splitCode(String stockCode) {
        if (TextUtils.isEmpty(stockCode)) {
            return null;
        }
        String[] ss = new String[2];
        // Drops letters and '|'; the prefix is the leading characters removed, so letters must
        // come first.
        ss[0] = stockCode.replaceAll("[a-z|A-Z]", "");
        ss[1] = stockCode.substring(0, stockCode.length() - ss[0].length());
        return ss;
    }

}
