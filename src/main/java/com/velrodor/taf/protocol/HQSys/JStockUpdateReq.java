/*
 * Request message pairing a HeaderInfo header at tag 0 with an array of code strings at tag 1,
 * sent through the JCE tagged stream. On output, either part is omitted when null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class JStockUpdateReq extends JceStruct {
    public HeaderInfo stHeader = null;
    public String[] vCode = null;

    /**
     * Static prototypes shared by all instances: a default HeaderInfo for tag 0 and a one-element
     * string array for tag 1, telling the reader which types to build.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static String[] cache_vCode = new String[1];
    static {
        cache_vCode[0] = "";
    }
    public JStockUpdateReq() {
    }

    public JStockUpdateReq(HeaderInfo stHeader, String[] vCode) {
        this.stHeader = stHeader;
        this.vCode = vCode;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }
        if (null != this.vCode) {
            _os.write(this.vCode, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        this.vCode = (String[]) _is.read(cache_vCode, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
