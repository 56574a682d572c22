/*
 * Tick record with minutes, price, volume and in/out flag; the no-argument constructor sets each
 * field to zero.
 */
package com.velrodor.sdk.market.data;

/**
 * 分笔明细数据
 *
 */
public final class UPMarketTickData {
    public short minutes;
    public double nowPrice;
    public long nowVol;
    public short inOutFlag;

    public UPMarketTickData() {
        minutes = 0;
        nowPrice = 0;
        nowVol = 0;
        inOutFlag = 0;
    }
}
