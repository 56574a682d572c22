/*
 * Request carrying only an optional HeaderInfo at tag 0: writeTo emits it when set, and readFrom
 * decodes it using cache_stHeader as the type template. Both methods keep the precision save and
 * restore calls in matching pairs around the field.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCWVerReq extends JceStruct {
    static HeaderInfo cache_stHeader;

    static {
        cache_stHeader = new HeaderInfo();
    }

    public HeaderInfo stHeader = null;

    public HCWVerReq() {
    }

    public HCWVerReq(HeaderInfo stHeader) {
        this.stHeader = stHeader;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            out.write(stHeader, 0);
        }
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        // Passing false lets decoding go on when tag 0 is absent.
        stHeader = (HeaderInfo) in.read(cache_stHeader, 0, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
