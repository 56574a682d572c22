/*
 * Carries one optional array of strings, vCode, in the JCE tagged binary form. writeTo emits it
 * under tag 1, and readFrom fills it back from the same tag.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class JSampleCodeRsp extends JceStruct {
    public String[] vCode = null;

    /**
     * Static one-element prototype, shared by every instance, that tells the input stream to
     * decode tag 1 as an array of strings.
     */
    static String[] cache_vCode = new String[1];
    static {
        cache_vCode[0] = "";
    }
    public JSampleCodeRsp() {
    }

    public JSampleCodeRsp(String[] vCode) {
        this.vCode = vCode;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vCode) {
            _os.write(this.vCode, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vCode = (String[]) _is.read(cache_vCode, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
