/*
 * Carries the outcome of one market data request: the request it answers, an integer error code
 * fixed at construction, and a set of independent payload slots for the different kinds of market
 * data. Whoever builds the response calls the setters for whichever payloads the reply carries,
 * and the other slots stay null. Callers should check isSuccessful first, then read the getter
 * that matches their request and null-check the result, since nothing here ties a request type to
 * a filled slot. Getters and setters pass references straight through, with no copying or
 * validation.
 */
package com.velrodor.sdk.market;

import com.velrodor.sdk.market.data.UPMarketAHData;
import com.velrodor.sdk.market.data.UPMarketBrokerQueueData;
import com.velrodor.sdk.market.data.UPMarketDDEData;
import com.velrodor.sdk.market.data.UPMarketIndexData;
import com.velrodor.sdk.market.data.UPMarketIndexStockData;
import com.velrodor.sdk.market.data.UPMarketKLineData;
import com.velrodor.sdk.market.data.UPMarketL2PoolData;
import com.velrodor.sdk.market.data.UPMarketMinuteData;
import com.velrodor.sdk.market.data.UPMarketMoneyFlowData;
import com.velrodor.sdk.market.data.UPMarketMoneyRankData;
import com.velrodor.sdk.market.data.UPMarketOrderQueueData;
import com.velrodor.sdk.market.data.UPMarketPriceOrderData;
import com.velrodor.sdk.market.data.UPMarketStatusData;
import com.velrodor.sdk.market.data.UPMarketTickData;
import com.velrodor.sdk.market.data.UPMarketTransData;
import com.velrodor.sdk.market.data.UPMarketTrendData;
import com.velrodor.sdk.market.internal.UPMarketRequest;

import java.util.List;

/**
 * 行情数据响应结构
 *
 */
public final class UPMarketResponse {

    /**
     * Package-private and final, so only code in this package can read which request produced the
     * response, and the request cannot be swapped after construction.
     */
    final UPMarketRequest request;
    /**
     * Zero means success; it is assigned only in the constructors, since there is no setter for
     * it.
     */
    private int errorCode;

    /**
     * Backs both getData, which reads only its first element, and getDataList.
     */
    private List<UPMarketData> dataList;
    private List<UPMarketTickData> tickDataList;
    private List<UPMarketMinuteData> minuteDataList;
    private List<UPMarketKLineData> kLineDataList;
    private List<UPMarketTransData> transDataList;
    /**
     * Like priceOrderData, marketStatusData, brokerQueueData and marketTrendData, this slot holds
     * a single object rather than a list; every other payload slot is a List.
     */
    private UPMarketMoneyFlowData moneyFlowData;
    private List<UPMarketMoneyRankData> moneyRankDataList;
    private List<UPMarketOrderQueueData> orderQueueDataList;
    private UPMarketPriceOrderData priceOrderData;
    private List<UPMarketL2PoolData> l2PoolDataList;
    private List<UPMarketDDEData> ddeDataList;
    private List<UPMarketIndexData> indexDataList;
    private List<UPMarketIndexStockData> indexStockList;
    private UPMarketStatusData marketStatusData;
    private UPMarketBrokerQueueData brokerQueueData;
    private List<UPMarketAHData> ahDataList;
    private UPMarketTrendData marketTrendData;

    /**
     * Delegates with error code 0, so a response built this way reports success even before any
     * payload is set.
     */
    public UPMarketResponse(UPMarketRequest request) {
        this(request, 0);
    }

    /**
     * Any non-zero code, positive or negative, makes isSuccessful return false; every payload slot
     * starts null whatever the code.
     */
    public UPMarketResponse(UPMarketRequest request, int errorCode) {
        this.request = request;
        this.errorCode = errorCode;
    }

    /**
     * 是否响应成功
     *
     * @return true：响应成功；false：响应失败
     */
    public boolean isSuccessful() {
        // Success depends only on the code, not on payloads: a response with code 0 and no data
        // set still returns true, while code -1 returns false.
        return errorCode == 0;
    }

    /**
     * 获取错误码
     *
     * @return 【错误码】
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * 获取一只股票的行情数据
     *
     * @return 行情数据
     */
    public UPMarketData getData() {
        // Both a null list and an empty list fall through to null, so callers must null-check;
        // with several elements only index 0 is returned, and the rest are reachable only through
        // getDataList.
        if (dataList != null && dataList.size() > 0) {
            return dataList.get(0);
        }
        return null;
    }

    /**
     * 获取行情数据列表
     *
     * @return 行情数据列表
     */
    public List<UPMarketData> getDataList() {
        // Returns the stored reference itself, so any changes the caller makes to the list are
        // seen by later getData calls.
        return dataList;
    }

    /**
     * Stores the reference without copying; passing null or an empty list makes getData return
     * null.
     */
    public void setDataList(List<UPMarketData> dataList) {
        this.dataList = dataList;
    }

    /**
     * 获取分笔数据列表
     *
     * @return 分笔数据列表
     */
    public List<UPMarketTickData> getTickDataList() {
        return tickDataList;
    }

    /**
     * 设置分笔数据列表
     *
     * @param tickDataList 分笔数据列表
     */
    public void setTickDataList(List<UPMarketTickData> tickDataList) {
        // Replaces any earlier list, and passing null clears it; the other setters below behave
        // the same way for their own slot.
        this.tickDataList = tickDataList;
    }

    /**
     * 获取分时数据列表
     *
     * @return 分时数据列表
     */
    public List<UPMarketMinuteData> getMinuteDataList() {
        return minuteDataList;
    }

    /**
     * 设置分时数据列表
     *
     * @param minuteDataList 分时数据列表
     */
    public void setMinuteDataList(List<UPMarketMinuteData> minuteDataList) {
        this.minuteDataList = minuteDataList;
    }

    /**
     * 获取K线数据列表
     *
     * @return K线数据列表
     */
    public List<UPMarketKLineData> getKLineDataList() {
        return kLineDataList;
    }

    /**
     * 设置K线数据列表
     *
     * @param kLineDataList K线数据列表
     */
    public void setKLineDataList(List<UPMarketKLineData> kLineDataList) {
        this.kLineDataList = kLineDataList;
    }

    /**
     * 获取逐笔成交数据列表
     *
     * @return 逐笔成交数据列表
     */
    public List<UPMarketTransData> getTransDataList() {
        return transDataList;
    }

    /**
     * 设置逐笔成交数据列表
     *
     * @param transDataList 逐笔成交数据列表
     */
    public void setTransDataList(List<UPMarketTransData> transDataList) {
        this.transDataList = transDataList;
    }

    /**
     * 获取资金流向数据
     *
     * @return 资金流向数据
     */
    public UPMarketMoneyFlowData getMoneyFlowData() {
        // Null until setMoneyFlowData is called, even on a successful response.
        return moneyFlowData;
    }

    /**
     * 设置资金流向数据
     *
     * @param moneyFlowData 资金流向数据
     */
    public void setMoneyFlowData(UPMarketMoneyFlowData moneyFlowData) {
        this.moneyFlowData = moneyFlowData;
    }

    /**
     * 获取资金流向排名数据列表
     *
     * @return 资金流向排名数据列表
     */
    public List<UPMarketMoneyRankData> getMoneyRankDataList() {
        return moneyRankDataList;
    }

    /**
     * 设置资金流向排名数据列表
     *
     * @param moneyRankDataList 资金流向排名数据列表
     */
    public void setMoneyRankDataList(List<UPMarketMoneyRankData> moneyRankDataList) {
        this.moneyRankDataList = moneyRankDataList;
    }

    /**
     * 获取委托队列数据列表
     *
     * @return 委托队列数据列表
     */
    public List<UPMarketOrderQueueData> getOrderQueueDataList() {
        return orderQueueDataList;
    }

    /**
     * 设置委托队列数据列表
     *
     * @param orderQueueDataList 委托队列数据列表
     */
    public void setOrderQueueDataList(List<UPMarketOrderQueueData> orderQueueDataList) {
        this.orderQueueDataList = orderQueueDataList;
    }

    /**
     * 获取大单追踪数据
     *
     * @return 大单追踪数据
     */
    public UPMarketPriceOrderData getPriceOrderData() {
        return priceOrderData;
    }

    /**
     * 设置大单追踪数据
     *
     * @param priceOrderData 大单追踪数据
     */
    public void setPriceOrderData(UPMarketPriceOrderData priceOrderData) {
        this.priceOrderData = priceOrderData;
    }

    /**
     * 获取L2特殊订单数据列表
     *
     * @return L2特殊订单数据列表
     */
    public List<UPMarketL2PoolData> getL2PoolDataList() {
        return l2PoolDataList;
    }

    /**
     * 设置L2特殊订单数据列表
     *
     * @param l2PoolDataList L2特殊订单数据列表
     */
    public void setL2PoolDataList(List<UPMarketL2PoolData> l2PoolDataList) {
        this.l2PoolDataList = l2PoolDataList;
    }

    /**
     * 获取DDE统计数据列表
     *
     * @return DDE统计数据列表
     */
    public List<UPMarketDDEData> getDDEDataList() {
        return ddeDataList;
    }

    /**
     * 设置DDE统计数据列表
     *
     * @param ddeDataList DDE统计数据列表
     */
    public void setDDEDataList(List<UPMarketDDEData> ddeDataList) {
        this.ddeDataList = ddeDataList;
    }

    /**
     * 获取指数数据
     *
     * @return 指数数据
     */
    public List<UPMarketIndexData> getIndexDataList() {
        return indexDataList;
    }

    /**
     * 设置指数数据
     *
     * @param indexDataList 指数数据
     */
    public void setIndexDataList(List<UPMarketIndexData> indexDataList) {
        this.indexDataList = indexDataList;
    }

    /**
     * 获取指数成分股信息
     *
     * @return 指数成分股信息
     */
    public List<UPMarketIndexStockData> getIndexStockList() {
        return indexStockList;
    }

    /**
     * 设置指数成分股信息
     *
     * @param indexStockList 指数成分股信息
     */
    public void setIndexStockList(List<UPMarketIndexStockData> indexStockList) {
        this.indexStockList = indexStockList;
    }

    /**
     * 获取市场状态数据
     *
     * @return 市场状态数据
     */
    public UPMarketStatusData getMarketStatusData() {
        return marketStatusData;
    }

    /**
     * 设置市场状态数据
     *
     * @param marketStatusData 市场状态数据
     */
    public void setMarketStatusData(UPMarketStatusData marketStatusData) {
        this.marketStatusData = marketStatusData;
    }

    /**
     * 获取经纪队列数据
     *
     * @return 经纪队列数据
     */
    public UPMarketBrokerQueueData getBrokerQueueData() {
        // The returned object's buyMap and sellMap start null in its constructor, so they need
        // their own null checks.
        return brokerQueueData;
    }

    /**
     * 设置经纪队列数据
     *
     * @param brokerQueueData 经纪队列数据
     */
    public void setBrokerQueueData(UPMarketBrokerQueueData brokerQueueData) {
        this.brokerQueueData = brokerQueueData;
    }

    /**
     * 获取AH数据列表
     *
     * @return AH数据列表
     */
    public List<UPMarketAHData> getAhDataList() {
        return ahDataList;
    }

    /**
     * 设置AH数据列表
     *
     * @param ahDataList AH数据列表
     */
    public void setAhDataList(List<UPMarketAHData> ahDataList) {
        this.ahDataList = ahDataList;
    }

    /**
     * Replaces the stored trend snapshot; null clears it, and getMarketTrendData returns whatever
     * was last set.
     */
    public void setMarketTrendData(UPMarketTrendData marketTrendData){
        this.marketTrendData = marketTrendData;
    }

    /**
     * 获取大盘趋势
     */
    public UPMarketTrendData getMarketTrendData(){
        return marketTrendData;
    }
}
