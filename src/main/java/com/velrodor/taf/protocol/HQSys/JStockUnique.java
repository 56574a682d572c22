/*
 * Pairs a short shtSetcode with a string sCode and moves them through the JCE tagged stream.
 * shtSetcode goes under tag 1 and sCode under tag 2, and readFrom mirrors the tags writeTo uses.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class JStockUnique extends JceStruct {
    public short shtSetcode = 0;
    public String sCode = "";

    public JStockUnique() {
    }

    public JStockUnique(short shtSetcode, String sCode) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
    }

    /**
     * The struct's own _jce_double_precision_ is pushed onto the stream here and taken off again
     * by resumePrecision, so the two calls bracket all field writes.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.shtSetcode, 1);
        // A null sCode is left out of the output, while the primitive shtSetcode is always
        // written.
        if (null != this.sCode) {
            _os.write(this.sCode, 2);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The false flag marks the tag as not required, unlike MFlowReq, which passes true.
        this.shtSetcode = _is.read(this.shtSetcode, 1, false);
        this.sCode = _is.readString(2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
