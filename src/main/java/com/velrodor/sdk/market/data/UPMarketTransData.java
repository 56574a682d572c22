/*
 * One trade record: int time, price, long dealVol and a byte inOutFlag, all zero by default.
 */
package com.velrodor.sdk.market.data;

/**
 * 逐笔成交数据
 *
 */
public final class UPMarketTransData {
    public int time;
    public double price;
    public long dealVol;
    public byte inOutFlag;

    public UPMarketTransData() {
        time = 0;
        price = 0;
        dealVol = 0;
        inOutFlag = 0;
    }
}
