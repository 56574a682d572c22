/*
 * Response carrying an array of HStockBaseInfo records under number 1. writeTo leaves the array
 * out when it is null. readFrom reads it with false and a shared one-element sample array, so a
 * stream without number 1 leaves the field with whatever read returns for an absent number.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockBaseInfoRsp extends JceStruct {
    static HStockBaseInfo[] cache_vStockInfo;
    public HStockBaseInfo[] vStockInfo = null;

    public HStockBaseInfoRsp() {
    }

    public HStockBaseInfoRsp(HStockBaseInfo[] vStockInfo) {
        this.vStockInfo = vStockInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vStockInfo) {
            _os.write(this.vStockInfo, 1);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vStockInfo = (HStockBaseInfo[]) ((HStockBaseInfo[]) _is.read(cache_vStockInfo, 1, false));
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }

    static {
        // Built once when the class loads and shared by every instance through the static field;
        // it only tells read which element type to expect.
        cache_vStockInfo = new HStockBaseInfo[1];
        HStockBaseInfo info = new HStockBaseInfo();
        cache_vStockInfo[0] = info;
    }
}
