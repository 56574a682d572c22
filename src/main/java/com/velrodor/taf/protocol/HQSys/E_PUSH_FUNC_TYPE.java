/*
 * Int codes for the kind of data a push message carries. They run from 0x01 to 0x17 (23 values)
 * with no gaps and no zero, so 0 never collides with a push kind. As compile-time constants they
 * are inlined into the classes that read them.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_PUSH_FUNC_TYPE implements Serializable {

    /**
     * Lowest push kind. Codes follow the order listed, each one more than the line before.
     */
    public static final int _E_FUNC_HQ_PUSH = 0x01;                 // 个股行情推送
    public static final int _E_FUNC_CODES_PUSH = 0x02;              // 订阅股票推送
    public static final int _E_FUNC_MARKET_INIT = 0x03;             // 市场交易状态推送
    public static final int _E_FUNC_CPT_MIN = 0x04;                 // 分时拍板推送
    public static final int _E_FUNC_ALIST_PUSH = 0x05;              // A股行情信息推送
    public static final int _E_FUNC_MLIST_PUSH = 0x06;              // 大盘行情推送
    public static final int _E_FUNC_KLINE_PUSH = 0x07;              // K线数据推送
    public static final int _E_FUNC_ORDER_QUEUE_PUSH = 0x08;        // 委买卖队列推送
    public static final int _E_FUNC_TRANSACTION_PUSH = 0x09;        // 交易明细推送
    public static final int _E_FUNC_ORDER_REC_PUSH = 0x0A;          // 分时图撤单统计
    public static final int _E_FUNC_PRICE_ORDER_PUSH = 0x0B;        // 分价委买数量
    public static final int _E_FUNC_PRICE_AMOUNT_PUSH = 0x0C;       // 分价成交量
    public static final int _E_FUNC_BROKER_QUEUE_PUSH = 0x0D;       // 经纪队列
    public static final int _E_FUNC_REG_STATUS_PUSH = 0x0E;         // 注册状态推送
    public static final int _E_FUNC_MONEY_FLOW_PUSH = 0x0F;         // 资金流向推送
    public static final int _E_FUNC_ZH_RANK_PUSH = 0x10;            // 综合指数排序
    public static final int _E_FUNC_FUNDFLOW_RANK_PUSH = 0x11;      // 资金流向排序
    public static final int _E_FUNC_BLOCK_RANK_PUSH = 0x12;         // 板块异动排序
    public static final int _E_FUNC_AOPTLIST_PUSH = 0x13;           // 默认自选股列表推送
    public static final int _E_FUNC_MOPTLIST_PUSH = 0x14;           // 我的自选股列表推送
    public static final int _E_FUNC_OPT_STOCK_PUSH = 0x15;          // 自选股推荐推送
    public static final int _E_FUNC_RADAR_LIST_PUSH = 0x16;         // 雷达列表推送
    /**
     * 0x17 is the highest push kind defined here.
     */
    public static final int _E_FUNC_SHORT_LINE_PUSH = 0x17;         // 得到PushHead，根据此值来决定是否请求短线交易状态
}
