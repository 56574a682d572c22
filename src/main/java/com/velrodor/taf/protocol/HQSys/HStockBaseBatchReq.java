/*
 * Sends a batch request that holds only an optional header, encoded at tag 0 of a JCE stream. When
 * stHeader is null, no field is written at all.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockBaseBatchReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    // 头信息
    public HeaderInfo stHeader = null;

    public HStockBaseBatchReq() {
    }

    public HStockBaseBatchReq(HeaderInfo stHeader) {
        this.stHeader = stHeader;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        if (null != stHeader) {
            jceos.write(stHeader, 0);
        }
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        // cache_stHeader is the shared template that tag 0 is decoded against, and a missing tag
        // is accepted.
        this.stHeader = (HeaderInfo) jceis.read(cache_stHeader, 0, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
