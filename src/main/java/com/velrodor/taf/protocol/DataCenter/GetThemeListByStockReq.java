/*
 * Asks, for each stock in vStockParam, which concept plates it belongs to, with options for
 * history, sorting, a per-stock cap, paging and filtering of suspended stocks, on tags 0 to 8.
 * writeTo sends the caller ID and the stock array only when they are non-null and always sends the
 * seven ints. readFrom reads the same tags in the same order, each one as optional. The tag
 * numbers form the wire contract, so writeTo and readFrom must stay in step with each other and
 * with the peer.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 根据股票代码列表，查询每只股票的关联概念板块
 */
public final class GetThemeListByStockReq extends JceStruct {
    /**
     * Type sample telling the reader that tag 1 holds StockParam structs.
     */
    static StockParam[] cache_vStockParam = new StockParam[1];
    static int cache_iOrderField = 0;
    static int cache_iOrder = 0;

    static {
        cache_vStockParam[0] = new StockParam();
    }

    public String sBusId = "";                      // 请求者标识
    public StockParam[] vStockParam = null;         // 股票列表
    public int iGetHistory = 0;                     // 是否返回历史概念
    /**
     * There is no initializer, but Java zeroes int fields, so a default-constructed request sends
     * 0 here just like the fields with an explicit 0.
     */
    public int iOrderField;                    // 排序字段
    public int iOrder;                         // 排序方式
    public int iCount = 0;                          // 针对每只股票，只选取指定数量的概念板块
    public int iOffset = 0;                         // 分页查询
    public int iLimit = 0;                          // 分页查询
    public int iFilterStkTransStatus = 0;           // 是否过滤停牌股

    public GetThemeListByStockReq() {
    }

    /**
     * Every field is assigned straight from its argument; a null stock array is accepted and
     * simply leaves tag 1 out when writing.
     */
    public GetThemeListByStockReq(String sBusId, StockParam[] vStockParam, int iGetHistory, int iOrderField, int iOrder,
                                  int iCount, int iOffset, int iLimit, int iFilterStkTransStatus) {
        this.sBusId = sBusId;
        this.vStockParam = vStockParam;
        this.iGetHistory = iGetHistory;
        this.iOrderField = iOrderField;
        this.iOrder = iOrder;
        this.iCount = iCount;
        this.iOffset = iOffset;
        this.iLimit = iLimit;
        this.iFilterStkTransStatus = iFilterStkTransStatus;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != sBusId) {
            _os.write(sBusId, 0);
        }
        if (null != vStockParam) {
            _os.write(vStockParam, 1);
        }
        _os.write(iGetHistory, 2);
        _os.write(iOrderField, 3);
        _os.write(iOrder, 4);
        _os.write(iCount, 5);
        _os.write(iOffset, 6);
        _os.write(iLimit, 7);
        _os.write(iFilterStkTransStatus, 8);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.sBusId = _is.readString(0, false);
        // The one-element cache only tells the reader the element type; the decoded array can have
        // any length.
        this.vStockParam = (StockParam[]) _is.read(cache_vStockParam, 1, false);
        this.iGetHistory = _is.read(iGetHistory, 2, false);
        this.iOrderField = _is.read(iOrderField, 3, false);
        this.iOrder = _is.read(iOrder, 4, false);
        this.iCount = _is.read(iCount, 5, false);
        this.iOffset = _is.read(iOffset, 6, false);
        this.iLimit = _is.read(iLimit, 7, false);
        this.iFilterStkTransStatus = _is.read(iFilterStkTransStatus, 8, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
