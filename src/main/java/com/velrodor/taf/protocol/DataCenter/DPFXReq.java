/*
 * Request body for the wind-vane call, carrying only the business id, written and read under tag 0
 * between the stream's precision save and restore calls.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 获取风向标请求
 */
public final class DPFXReq extends JceStruct {
    /**
     * appid
     */
    public String sBusId = "";

    public DPFXReq() {
    }

    public DPFXReq(String sBusId) {
        this.sBusId = sBusId;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // When sBusId is null nothing is written, so the encoded request carries no field at all.
        if (null != sBusId) {
            _os.write(sBusId, 0);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sBusId = _is.readString(0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
