/*
 * Minimal security record of market, code and name at tags 1 to 3, serving as the element type of
 * FQueryStockRsp.vStkList.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 证券信息
 */
public final class FStockInfo extends JceStruct {
    public short market = 0;
    public String code = "";
    public String sName = "";

    public FStockInfo() {
    }

    public FStockInfo(short market, String code, String sName) {
        this.market = market;
        this.code = code;
        this.sName = sName;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // market is always written, while code and sName drop out when null, so a record with code
        // "A" and sName null produces tags 1 and 2 only.
        jceOutputStream.write(this.market, 1);

        if (null != this.code) {
            jceOutputStream.write(this.code, 2);
        }

        if (null != this.sName) {
            jceOutputStream.write(this.sName, 3);
        }

        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The value returned by readResumePrecision is stored into _jce_double_precision_ once the
        // three tags have been read, matching the save and resume pair in writeTo.
        jceInputStream.saveResetPrecision();
        this.market = jceInputStream.read(this.market, 1, false);
        this.code = jceInputStream.readString(2, false);
        this.sName = jceInputStream.readString(3, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
