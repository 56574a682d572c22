/*
 * Request struct with an optional HeaderInfo at tag 0 and two longs at tags 1 and 2. writeTo skips
 * the header when it is null, and readFrom reads every tag as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HNewStockPerformReq extends JceStruct {

    public HNewStockPerformReq() {
        stHeader = null;
        iStartxh = 0L;
        // The default 10 holds only for the no-arg constructor, because the three-argument
        // constructor replaces it with its argument. If tag 2 is absent on read, the current value
        // stays, so a fresh instance keeps 10.
        iWantNum = 10L;
    }

    public HeaderInfo stHeader;
    public long iStartxh;
    public long iWantNum;

    public HNewStockPerformReq(HeaderInfo stHeader, long iStartxh, long iWantNum) {
        this.stHeader = null;
        this.iStartxh = 0L;
        this.iWantNum = 10L;
        this.stHeader = stHeader;
        this.iStartxh = iStartxh;
        this.iWantNum = iWantNum;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            jceOutputStream.write(stHeader, 0);
        }
        jceOutputStream.write(iStartxh, 1);
        jceOutputStream.write(iWantNum, 2);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        stHeader = (HeaderInfo)jceInputStream.read(cache_stHeader, 0, false);
        iStartxh = jceInputStream.read(iStartxh, 1, false);
        iWantNum = jceInputStream.read(iWantNum, 2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }

    /**
     * Shared template telling read to decode a HeaderInfo at tag 0.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();

}
