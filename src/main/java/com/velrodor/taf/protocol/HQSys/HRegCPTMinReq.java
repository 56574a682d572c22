/*
 * Encodes an optional HeaderInfo at tag 0 and an int ePushFlag at tag 1, and reads both back as
 * optional tags.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegCPTMinReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    static int cache_ePushFlag = 0;

    public HeaderInfo stHeader = null;

    /**
     * Written on every call to writeTo, so a flag of 0 still appears on the wire as tag 1.
     */
    public int ePushFlag = 0;

    public HRegCPTMinReq() {
    }

    public HRegCPTMinReq(HeaderInfo stHeader, int ePushFlag) {
        this.stHeader = stHeader;
        this.ePushFlag = ePushFlag;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.stHeader != null) {
            _os.write(this.stHeader, 0);
        }
        _os.write(this.ePushFlag, 1);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // cache_stHeader is the template for tag 0. A message without tag 1 leaves ePushFlag at
        // its current value, which is 0 on a new object.
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.ePushFlag = _is.read(this.ePushFlag, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
