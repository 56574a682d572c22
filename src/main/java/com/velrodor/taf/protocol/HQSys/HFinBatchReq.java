/*
 * Request for batch fixed-length financial data, holding only a header at tag 0 and a checksum at
 * tag 1. writeTo omits either one when it is null, and readFrom treats both as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
批量定长财务数据请求数据包
 *
 */
public final class HFinBatchReq extends JceStruct {

    public HeaderInfo stHeader = null;
    public String sCheckSum = "";

    public HFinBatchReq() {
    }

    public HFinBatchReq(HeaderInfo stHeader, String sCheckSum) {
        this.stHeader = stHeader;
        this.sCheckSum = sCheckSum;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            os.write(stHeader, 0);
        }

        if (sCheckSum != null) {
            os.write(sCheckSum, 1);
        }

        os.resumePrecision();
    }

    /**
     * Static HeaderInfo prototype that tells read which struct type to decode for tag 0.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        stHeader = (HeaderInfo) is.read(cache_stHeader, 0, false);
        sCheckSum = is.readString(1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
