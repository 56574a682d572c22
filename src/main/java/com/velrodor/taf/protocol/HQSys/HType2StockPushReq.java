/*
 * Wraps a single HeaderInfo at tag 0 for sending and receiving. writeTo leaves the tag out when
 * stHeader is null, and readFrom decodes it using the static cache_stHeader instance as its type
 * template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HType2StockPushReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();

    public HeaderInfo stHeader = null;

    public HType2StockPushReq() {
    }

    public HType2StockPushReq(HeaderInfo stHeader) {
        this.stHeader = stHeader;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        // A null header means nothing is written for this struct.
        if (stHeader != null) {
            jos.write(stHeader, 0);
        }
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        stHeader = (HeaderInfo) jis.read(cache_stHeader, 0, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
