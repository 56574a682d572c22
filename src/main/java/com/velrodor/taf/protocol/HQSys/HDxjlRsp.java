/*
 * Returns the block-trade records as an array of HDxjl under tag 1; the array is omitted on write
 * when null and is decoded on read through a one-element template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大宗交易返回
 */
public final class HDxjlRsp extends JceStruct {
    /**
     * The default element only names the element type for read; it is never sent.
     */
    static HDxjl[] cache_vDxjl = new HDxjl[1];

    static {
        cache_vDxjl[0] = new HDxjl();
    }

    public HDxjl[] vDxjl = null;

    /**
     * 构造函数
     */
    public HDxjlRsp() {
    }

    public HDxjlRsp(HDxjl[] vDxjl) {
        this.vDxjl = vDxjl;
    }


    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vDxjl) {
            _os.write(vDxjl, 1);
        }
        _os.resumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vDxjl = (HDxjl[]) _is.read(cache_vDxjl, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

}
