/*
 * Request struct with an optional HeaderInfo under tag 0 and ePushFlag under tag 1. writeTo skips
 * the header when it is null, and readFrom reads both tags back.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegStatusReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_ePushFlag = 0;
    public HeaderInfo stHeader = null;
    public int ePushFlag = 0;

    public HRegStatusReq() {
    }

    public HRegStatusReq(HeaderInfo stHeader, int ePushFlag) {
        this.stHeader = stHeader;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            _os.write(stHeader, 0);
        }
        // ePushFlag is an int, so it is written even when it holds its default of 0.
        _os.write(ePushFlag, 1);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // Passing the current ePushFlag value selects the int overload of read.
        ePushFlag = _is.read(ePushFlag, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
