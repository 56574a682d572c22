/*
 * Request holding only a header, encoded as optional tag 0; a null header writes nothing, which
 * leaves an empty struct body.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HIntervalReq extends JceStruct {
    public HeaderInfo stHeader = null;
    /**
     * Shared static instance passed to read as the type prototype for tag 0, so one object serves
     * every HIntervalReq.
     */
    static HeaderInfo defaultHeader = new HeaderInfo();

    public HIntervalReq() {
    }

    public HIntervalReq(HeaderInfo stHeader) {
        this.stHeader = stHeader;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The cast is needed because read hands back the prototype's general struct type.
        this.stHeader = (HeaderInfo) _is.read(defaultHeader, 0, false);

        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
