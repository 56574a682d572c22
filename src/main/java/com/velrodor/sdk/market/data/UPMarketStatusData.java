/*
 * Holds a long marketTime and a byte tradeStatus, both zero by default.
 */
package com.velrodor.sdk.market.data;

/**
 * 市场实时状态数据
 *
 */
public final class UPMarketStatusData {
    public long marketTime;
    public byte tradeStatus;

    public UPMarketStatusData() {
        marketTime = 0;
        tradeStatus = 0;
    }
}
