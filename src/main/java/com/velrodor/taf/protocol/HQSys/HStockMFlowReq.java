/*
 * Pairs an optional HeaderInfo at tag 0 with a required code string at tag 1 for the JCE encoding.
 * The header is skipped on write when null, but sCode is always written. sCode must be present
 * when read back, so a stream lacking tag 1 fails to decode.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockMFlowReq extends JceStruct {
    public HeaderInfo stHeader = null;
    public String sCode = "";

    public HStockMFlowReq() {
    }

    public HStockMFlowReq(HeaderInfo stHeader, String sCode) {
        this.stHeader = stHeader;
        this.sCode = sCode;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        if (null != this.stHeader) {
            os.write((JceStruct) this.stHeader, 0);
        }

        os.write(this.sCode, 1);
        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.stHeader = (HeaderInfo) is.read(stHeaderCache, 0, false);
        this.sCode = is.readString(1, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static HeaderInfo stHeaderCache;

    static {
        // A shared sample handed to every read of tag 0. It is built once when the class loads.
        stHeaderCache = new HeaderInfo();
    }

}
