package com.prinonix.kungfufinance.pay;

import com.welnetro.core.model.CartItem;

import java.util.List;

/**
 * 下单参数 items 的写法：商品 id:数量，逗号分隔，如 "5:2,7:1"；空列表为 ""。
 */
public class PayUtil {

    public static String serializeItems(List<? extends CartItem> items) {
        StringBuilder builder = new StringBuilder();
        for (CartItem item : items) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item.getId()).append(':').append(item.getCount());
        }
        return builder.toString();
    }
}
