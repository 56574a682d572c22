/*
 * Request with an optional HeaderInfo at tag 0 and two ints at tags 1 and 2. The static
 * cache_stHeader instance is the template used to decode the header.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCQCXReq
extends JceStruct {
    static HeaderInfo cache_stHeader;
    public HeaderInfo stHeader = null;
    public int iDate = 0;
    public int iType = 0;

    public HCQCXReq() {
    }

    public HCQCXReq(HeaderInfo stHeader, int iDate, int iType) {
        this.stHeader = stHeader;
        this.iDate = iDate;
        this.iType = iType;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read(cache_stHeader, 0, false);
        // Both int tags are optional and fall back to the fields' current values, 0 on a new
        // object, when absent.
        this.iDate = jceInputStream.read(this.iDate, 1, false);
        this.iType = jceInputStream.read(this.iType, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.stHeader != null) {
            jceOutputStream.write(this.stHeader, 0);
        }
        // The ints are primitives and are always written, even when zero, so the reader always
        // finds tags 1 and 2.
        jceOutputStream.write(this.iDate, 1);
        jceOutputStream.write(this.iType, 2);
        jceOutputStream.resumePrecision();
    }

    static {
        cache_stHeader = new HeaderInfo();
    }
}
