/*
 * Request body for the stock movement and heat query: a business id, a list of StockParam entries,
 * a day count, a start hour, an hour span and a heat type. These are encoded under tags 0 to 5 in
 * field order and decoded from the same tags.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class GetHotAndChgInfoReq extends JceStruct {
    /**
     * appid
     */
    public String sBusId = "";
    /**
     * 股票列表
     */
    public StockParam[] vStockParam = null;
    /**
     * 统计天数
     */
    public int iCountDays = 0;
    /**
     * 计算异动与累计指数计算开始时间
     */
    public int iRangeStartHour = 0;
    /**
     * 计算异动与累计指数时间长度
     */
    public int iCountHour = 0;
    /**
     * 所需热度指标类型 0：搜索热度；1：资讯热度
     */
    public int iHotType = 0;

    public GetHotAndChgInfoReq() {
    }

    public GetHotAndChgInfoReq(String sBusId, StockParam[] vStockParam, int iCountDays, int iRangeStartHour, int iCountHour, int iHotType) {
        this.sBusId = sBusId;
        this.vStockParam = vStockParam;
        this.iCountDays = iCountDays;
        this.iRangeStartHour = iRangeStartHour;
        this.iCountHour = iCountHour;
        this.iHotType = iHotType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != sBusId) {
            _os.write(sBusId, 0);
        }
        if (null != vStockParam) {
            // A null stock list leaves tag 1 out entirely; an empty array is not null, so it is
            // still written.
            _os.write(vStockParam, 1);
        }
        // The four ints are always written, so a default of 0 is sent as an explicit value.
        _os.write(iCountDays, 2);
        _os.write(iRangeStartHour, 3);
        _os.write(iCountHour, 4);
        _os.write(iHotType, 5);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sBusId = _is.readString(0, false);
        // Decoding the list passes the shared one-element cache array, whose single StockParam is
        // created in the static block below.
        vStockParam = (StockParam[]) _is.read(cache_vStockParam, 1, false);
        iCountDays = _is.read(iCountDays, 2, false);
        iRangeStartHour = _is.read(iRangeStartHour, 3, false);
        iCountHour = _is.read(iCountHour, 4, false);
        iHotType = _is.read(iHotType, 5, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static StockParam[] cache_vStockParam = new StockParam[1];
    static int cache_iHotType = 0;

    static {
        // Filled once at class load, so the cache array holds a real StockParam rather than null.
        cache_vStockParam[0] = new StockParam();
    }
}
