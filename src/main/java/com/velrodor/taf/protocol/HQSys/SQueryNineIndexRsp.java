/*
 * Response carrying the nine-turn results as an SNrgIndex array in tag 1, written only when
 * non-null and read back as an optional field.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 查询九转信号的应答结构.
 * 
 */
public final class SQueryNineIndexRsp extends JceStruct {

    /**
     * One-element template array that fixes the element type the decoder builds for tag 1; it is
     * shared by all instances.
     */
    static SNrgIndex[] cache_vData;
    static {
        cache_vData = new SNrgIndex[1];
        cache_vData[0] = new SNrgIndex();
    }

    public SQueryNineIndexRsp() {
        this.vData = null;
    }

    public SQueryNineIndexRsp(SNrgIndex[] vData) {
        this.vData = vData;
    }

    public SNrgIndex[] vData;

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (vData != null) {
            _os.write(vData, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vData = (SNrgIndex[]) _is.read(cache_vData, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
