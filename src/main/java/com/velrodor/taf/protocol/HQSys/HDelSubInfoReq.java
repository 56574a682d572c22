/*
 * Lists the ids whose pushed updates should be removed, as a string array under tag 1 that is left
 * out when null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 删除股票推送请求
 */
public final class HDelSubInfoReq extends JceStruct {
    /**
     * One-element template holding an empty string, which gives read the element type for the tag
     * 1 array.
     */
    static String[] cache_vId = new String[1];

    static {
        cache_vId[0] = "";
    }

    public String[] vId = null;

    public HDelSubInfoReq() {
    }

    public HDelSubInfoReq(String[] vId) {
        this.vId = vId;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vId) {
            _os.write(vId, 1);
        }
        _os.resumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vId = (String[]) _is.read(cache_vId, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

}
