/*
 * Wraps the ranking results as one array under tag 1; writeTo omits the tag when the array is
 * null, and readFrom decodes it using a one-element template array.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大资金排行返回
 */
public final class HDDERankRsp extends JceStruct {
    /**
     * The single default element tells read the element type of the array; its contents are never
     * sent.
     */
    static HDDERank[] cache_vDDERank = new HDDERank[1];

    static {
        cache_vDDERank[0] = new HDDERank();
    }

    public HDDERank[] vDDERank = null;

    /**
     * 构造函数
     */
    public HDDERankRsp() {
    }

    public HDDERankRsp(HDDERank[] vDDERank) {
        this.vDDERank = vDDERank;
    }


    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vDDERank) {
            _os.write(vDDERank, 1);
        }
        _os.resumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vDDERank = (HDDERank[]) _is.read(cache_vDDERank, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

}
