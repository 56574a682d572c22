/*
 * Request naming one security code plus a type value, a start value and a wanted count, with an
 * optional header. writeTo always writes numbers 1 to 4 and adds number 0 only when the header is
 * set. readFrom passes true for the code and the type and false for the header, start and count,
 * so changes to which fields are optional must be made on both sides.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockDDZReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_eType = 0;
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public int eType = 0;
    public short shtStartxh = 0;
    /**
     * Starts at 100, so an object built with the no-argument constructor asks for 100 unless the
     * caller changes it.
     */
    public short shtWantNum = 100;

    public HStockDDZReq() {
    }

    public HStockDDZReq(HeaderInfo stHeader, String sCode, int eType, short shtStartxh, short shtWantNum) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.eType = eType;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        // Unlike the string fields in the record types, sCode is written without a null check.
        _os.write(this.sCode, 1);
        _os.write(this.eType, 2);
        _os.write(this.shtStartxh, 3);
        _os.write(this.shtWantNum, 4);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);
        // The code and the type are the fields read with true; the start and count pass their
        // current values to read, which are 0 and 100 on a fresh object.
        this.sCode = _is.readString(1, true);
        this.eType = _is.read(this.eType, 2, true);
        this.shtStartxh = _is.read(this.shtStartxh, 3, false);
        this.shtWantNum = _is.read(this.shtWantNum, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }
}
