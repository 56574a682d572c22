/*
 * Same shape as GetTop10AvgHotThemeReq, with only the caller ID on tag 0, skipped on write when
 * null and read as optional. For a given sBusId the encoded bytes match that class, so only the
 * class or the call used tells the two requests apart.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 获取热度指数前十的概念版块
 */
public final class GetTop10PqHotThemeReq extends JceStruct {
    public String sBusId = "";  // 请求者标识

    public GetTop10PqHotThemeReq() {
    }

    public GetTop10PqHotThemeReq(String sBusId) {
        this.sBusId = sBusId;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != sBusId) {
            _os.write(sBusId, 0);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.sBusId = _is.readString(0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
