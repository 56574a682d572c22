/*
 * Request struct holding an optional HeaderInfo under tag 0 and the int eType under tag 1. writeTo
 * skips the header when it is null, and readFrom reads both tags back.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HSZFYComReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_eType = 0;
    public HeaderInfo stHeader = null;
    public int eType = 0;

    public HSZFYComReq() {
    }

    public HSZFYComReq(HeaderInfo stHeader, int eType) {
        this.stHeader = stHeader;
        this.eType = eType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            _os.write(stHeader, 0);
        }
        _os.write(eType, 1);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The result for tag 0 is cast to HeaderInfo, the type of the shared prototype passed in.
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        eType = _is.read(eType, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
