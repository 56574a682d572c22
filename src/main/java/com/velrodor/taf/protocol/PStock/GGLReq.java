/*
 * Request body for the group-limit query, carrying a client info string under tag 0 and a user
 * GUID under tag 1. writeTo emits both fields unconditionally and readFrom reads them back in the
 * same tag order, treating both as required.
 */
package com.velrodor.taf.protocol.PStock;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 查询分类股票限制数(getGroupLimit)
 * 请求包
 *
 */
public final class GGLReq extends JceStruct {
    /**
     * 客户端信息
     */
    public String sXua = "";
    /**
     * 用户GUID
     */
    public String sGuid = "";

    public GGLReq() {
    }

    public GGLReq(String sXua, String sGuid) {
        this.sXua = sXua;
        this.sGuid = sGuid;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(sXua, 0);
        os.write(sGuid, 1);
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Fields are read between saveResetPrecision and readResumePrecision, and the value the
        // latter returns is stored as this struct's double precision.
        is.saveResetPrecision();
        sXua = is.readString(0, true);
        sGuid = is.readString(1, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

}
