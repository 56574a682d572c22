/*
 * Response wrapping an array of HDDERank entries under number 1. writeTo skips the array when it
 * is null. readFrom reads it back with false, using a one-element sample array created in the
 * static block, so both sides must keep using number 1.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockDDEBatchRsp extends JceStruct {
    static HDDERank[] cache_vStockDDE;
    public HDDERank[] vStockDDE = null;

    public HStockDDEBatchRsp() {
    }

    public HStockDDEBatchRsp(HDDERank[] vStockDDE) {
        this.vStockDDE = vStockDDE;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vStockDDE) {
            _os.write(this.vStockDDE, 1);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vStockDDE = (HDDERank[]) ((HDDERank[]) _is.read(cache_vStockDDE, 1, false));
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }

    static {
        // A single default HDDERank is enough for the sample; it is created once per class load
        // and shared.
        cache_vStockDDE = new HDDERank[1];
        HDDERank rank = new HDDERank();
        cache_vStockDDE[0] = rank;
    }
}
