/*
 * Holds a single market data request: the request type code, the TAF network request, its JCE
 * body, the caller's parameters and the completion callback. Each instance takes a fresh id from a
 * process-wide atomic counter at construction. That id can later be overwritten, as can the tag.
 * The type codes defined here are the keys that the request and response factories switch on, so
 * every code needs a matching branch in both. The param object decides whether the request is
 * forced onto HTTP or flagged for push.
 */
package com.velrodor.sdk.market.internal;

import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.taf.network.TAFRequest;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 行情请求对象类
 *
 */
public final class UPMarketRequest {
    // 请求ID递增变量
    private static final AtomicInteger REQ_ID_MAKER = new AtomicInteger(0);

    /**
     * 登录行情
     */
    public static final int REQ_TYPE_LOGIN = 1;
    /**
     * 获取交易所开收盘状态
     */
    public static final int REQ_TYPE_MARKET_STATUS = 2;
    /**
     * 获取股票基本信息（名字、总股本、净值等等）
     */
    public static final int REQ_TYPE_STOCK_BASE_INFO = 3;
    /**
     * 根据指定的板块类型取成份股代码列表
     */
    public static final int REQ_TYPE_STOCK_BY_TYPE = 4;
    /**
     * 取指定板块的成份股代码列表
     */
    public static final int REQ_TYPE_STOCK_BY_BLOCK = 5;
    /**
     * 取股票行情的简单数据
     */
    public static final int REQ_TYPE_STOCK_HQ = 6;
    /**
     * 取分笔数据
     */
    public static final int REQ_TYPE_TICK_DATA = 7;
    /**
     * 取分笔成交数据
     */
    public static final int REQ_TYPE_TRANS_DATA = 8;
    /**
     * 取当天（真实）分钟数据
     */
    public static final int REQ_TYPE_MINUTE_DATA = 9;
    /**
     * 取历史分钟数据
     */
    public static final int REQ_TYPE_HIS_MINUTE_DATA = 10;
    /**
     * 取指定日期分钟数据
     */
    public static final int REQ_TYPE_DATE_MINUTE_DATA = 11;
    /**
     * 取K线数据
     */
    public static final int REQ_TYPE_KLINE_DATA = 12;
    /**
     * 取资金流向
     */
    public static final int REQ_TYPE_MONEY_FLOW_DATA = 13;
    /**
     * 取资金流向排名
     */
    public static final int REQ_TYPE_MONEY_RANK_DATA = 14;
    /**
     * 取委托队列
     */
    public static final int REQ_TYPE_ORDER_QUEUE_DATA = 15;
    /**
     * 取价位委托
     */
    public static final int REQ_TYPE_PRICE_ORDER_DATA = 16;
    /**
     * 取L2 总样本
     */
    public static final int REQ_TYPE_L2_POOL_DATA = 17;
    /**
     * 取DDE/DDX/DDY/DDZ行情
     */
    public static final int REQ_TYPE_STOCK_DDE_DATA = 18;
    /**
     * 取指数行情
     */
    public static final int REQ_TYPE_STOCK_INDEX_DATA = 19;
    /**
     * 取经纪人队列
     */
    public static final int REQ_TYPE_BROKER_QUEUE_DATA = 20;
    /**
     * 取AH股列表
     */
    public static final int REQ_TYPE_AH_STOCK_LIST = 21;
    /**
     * 取指数成份股
     */
    public static final int REQ_TYPE_INDEX_STOCK_LIST = 22;
    /**
     * 获取个股所属板块
     */
    public static final int REQ_TYPE_BLOCK_BY_STOCK = 23;
    /**
     * 取A股的AH联动股票
     */
    public static final int REQ_TYPE_RELATED_AH_STOCK = 24;
    /**
     * 取大盘相关走势数据
     */
    public static final int REQ_TYPE_MARKET_TREND_DATA = 25;
    /**
     * 给定一组股票，返回行情字段
     */
    public static final int REQ_TYPE_OPT_STOCK_HQ = 26;

    /**
     * 请求ID
     */
    public int reqId;

    /**
     * 请求类型
     */
    public final int reqType;

    /**
     * {@link TAFRequest}对象
     */
    public final TAFRequest tafRequest;

    /**
     * 请求JCE对象
     */
    public final JceStruct jceReq;

    /**
     * 请求参数对象
     */
    public final UPMarketParam param;

    /**
     * 请求完成回调接口
     */
    public final UPMarketCallback callback;

    /**
     * 请求完成时返回的外部对象
     */
    public Object tag;

    /**
     * 仅包装{@link TAFRequest}对象的构造函数
     */
    public UPMarketRequest(TAFRequest request) {
        // Wraps a bare TAFRequest with reqType 0, which matches none of the REQ_TYPE constants.
        // Because param is null, isForceHttp and isPushReq both return false for such a wrapper.
        this(0, request, null, null, null);
    }

    /**
     * 构造函数
     *
     * @param reqType    请求类型
     * @param request    {@link TAFRequest}对象
     * @param jceReq     请求JCE对象
     * @param param      请求参数对象
     * @param callback   请求完成回调接口
     */
    public UPMarketRequest(int reqType, TAFRequest request, JceStruct jceReq, UPMarketParam param, UPMarketCallback callback) {
        // The counter starts at 0, so the first request gets id 1. incrementAndGet is atomic, so
        // requests built on different threads still get distinct ids. After Integer.MAX_VALUE
        // requests the counter wraps to negative values.
        this.reqId = REQ_ID_MAKER.incrementAndGet();
        this.reqType = reqType;
        this.tafRequest = request;
        this.jceReq = jceReq;
        this.param = param;
        this.callback = callback;
    }

    /**
     * Null param means no forced HTTP.
     */
    boolean isForceHttp() {
        return (param != null) && param.isForceHttp();
    }

    /**
     * Only push flag 1 counts as a push request. Flag 2 (cancel push) and any other value return
     * false.
     */
    public boolean isPushReq() {
        return (param != null) && param.getPushFlag() == 1;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Assumes tafRequest is non-null, since its class name starts the text.
        builder.append(tafRequest.getClass().getSimpleName());
        if (reqType == REQ_TYPE_MONEY_FLOW_DATA) {
            builder.append(" for MoneyFlow");
        }
        if (param != null) {
            // The flag is checked against 1 and 2 only. Any other value adds no flag text.
            if (param.getPushFlag() == 1) {
                builder.append(" with Push flag");
            } else if (param.getPushFlag() == 2) {
                builder.append(" with CancelPush flag");
            }
            // One pair is listed per param entry. For example, two stocks produce "X,
            // setCode=A->code=B, setCode=C->code=D", where X is the TAF request class name.
            int size = param.size();
            for (int i = 0; i < size; i++) {
                builder.append(", setCode=");
                builder.append(param.getSetCode(i));
                builder.append("->code=");
                builder.append(param.getCode(i));
            }
        }
        return builder.toString();
    }
}
