/*
 * Request carrying only an optional header under tag 0. writeTo leaves the body empty when the
 * header is null, and readFrom decodes it with the shared cache_stHeader sample as the type
 * template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTradePeriodReq extends JceStruct {
    /**
     * Static and shared by all instances, so it must not be modified; it is passed to read only to
     * name the struct type.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    public HeaderInfo stHeader = null;

    public HTradePeriodReq() {
    }

    public HTradePeriodReq(HeaderInfo stHeader) {
        this.stHeader = stHeader;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        HeaderInfo header = null;
        if (stHeader != null) {
            header = stHeader;
        }
        if (header != null) {
            _os.write(header, 0);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
