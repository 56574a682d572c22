/*
 * Response carrying an array of HDDZData entries under number 1. The array is written only when
 * non-null and read back with false. A static one-element array built in the static block serves
 * as the type sample for read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockDDZRsp extends JceStruct {
    static HDDZData[] cache_vDDZData;
    public HDDZData[] vDDZData = null;

    public HStockDDZRsp() {
    }

    public HStockDDZRsp(HDDZData[] vDDZData) {
        this.vDDZData = vDDZData;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vDDZData) {
            _os.write(this.vDDZData, 1);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vDDZData = (HDDZData[]) ((HDDZData[]) _is.read(cache_vDDZData, 1, false));
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }

    static {
        // Created once per class load; every instance shares this same sample array.
        cache_vDDZData = new HDDZData[1];
        HDDZData data = new HDDZData();
        cache_vDDZData[0] = data;
    }
}
