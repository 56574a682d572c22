/*
 * Request carrying an int mFlowType at tag 0 and a server name string at tag 1. Unlike the other
 * structs here, writeTo emits both fields unconditionally and readFrom marks both tags as
 * required.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class MFlowReq extends JceStruct {
    static int cache_mFlowType;
    public int mFlowType = 0;
    public String sServerName = "";

    public MFlowReq() {
    }

    public MFlowReq(int mFlowType, String sServerName) {
        this.mFlowType = mFlowType;
        this.sServerName = sServerName;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.mFlowType, 0);
        _os.write(this.sServerName, 1);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Passing true makes each tag mandatory on input, whereas every sibling struct in this
        // package passes false.
        this.mFlowType = _is.read(this.mFlowType, 0, true);
        this.sServerName = _is.readString(1, true);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
