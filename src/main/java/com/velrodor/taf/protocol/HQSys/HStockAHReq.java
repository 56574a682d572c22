/*
 * Asks about one stock code, with an optional header, through a JCE stream at tags 0 and 1.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStockAHReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    // 头信息
    public HeaderInfo stHeader = null;

    // 股票代码
    public String sCode = "";

    public HStockAHReq() {
    }

    public HStockAHReq(HeaderInfo stHeader, String sCode) {
        this.stHeader = stHeader;
        this.sCode = sCode;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        // Leaving stHeader null drops tag 0, which readFrom accepts because that tag is optional.
        if (null != stHeader) {
            jceos.write(stHeader, 0);
        }
        // The code is written with no null check, and readFrom passes tag 1 as required, so the
        // code must be present for decoding.
        jceos.write(sCode, 1);
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceis.read(cache_stHeader, 0, false);
        this.sCode = jceis.readString(1, true);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
