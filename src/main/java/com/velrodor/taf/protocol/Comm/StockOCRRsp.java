/*
 * Holds the stocks found by stock recognition as a StockInfo array at tag 0, which is the payload
 * OCRRsp carries when eType is 1.
 */
package com.velrodor.taf.protocol.Comm;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 股票字符识别返回
 *
 */
public final class StockOCRRsp extends JceStruct {
    // 股票列表信息
    public StockInfo [] vtStks = null;

    public StockOCRRsp() {
    }

    public StockOCRRsp(StockInfo[] vtStks) {
        this.vtStks = vtStks;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(JceStruct._jce_double_precision_);

        if (vtStks != null) {
            _os.write(vtStks, 0);
        }

        _os.resumePrecision();
    }

    /**
     * A one-element array holding a default StockInfo, passed as the argument for the list read at
     * tag 0; the static block fills its single slot.
     */
    static StockInfo[] cache_vtStks = new StockInfo[1];

    static {
        cache_vtStks[0] = new StockInfo();
    }

    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();

        vtStks = (StockInfo[]) _is.read(cache_vtStks, 0, false);

        JceStruct._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
