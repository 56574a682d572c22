/*
 * K-line request carrying a header, a code, a line type, a start index, a wanted count, two flags,
 * a mode and a long date under tags 0 to 8. The code and the line type are required when decoding.
 * The rest are optional and fall back to the values already on the object.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HKLineDataReq extends JceStruct {
    public HeaderInfo stHeader = null;
    public String sCode = "";
    public int eLineType = 0;
    public short shtStartxh = 0;
    /**
     * Starts at 100 rather than 0, so a decoded request that omits tag 4 keeps 100 as its count.
     */
    public short shtWantNum = 100;
    public boolean bXRXDFlag = false;
    public boolean bSameUnit = false;
    public int eQxMode = 0;
    public long lDate = 0L;
    static HeaderInfo defaultHeader = new HeaderInfo();
    static int defaultELineType = 0;
    static int defaultEQxMode = 0;

    public HKLineDataReq() {
    }

    public HKLineDataReq(HeaderInfo stHeader, String sCode, int eLineType, short shtStartxh, short shtWantNum, boolean bXRXDFlag, boolean bSameUnit, int eQxMode, long lDate) {
        this.stHeader = stHeader;
        this.sCode = sCode;
        this.eLineType = eLineType;
        this.shtStartxh = shtStartxh;
        this.shtWantNum = shtWantNum;
        this.bXRXDFlag = bXRXDFlag;
        this.bSameUnit = bSameUnit;
        this.eQxMode = eQxMode;
        this.lDate = lDate;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        // Unlike the header, the code is written without a null check; this matches its required
        // status in readFrom.
        _os.write(this.sCode, 1);
        _os.write(this.eLineType, 2);
        _os.write(this.shtStartxh, 3);
        _os.write(this.shtWantNum, 4);
        _os.write(this.bXRXDFlag, 5);
        _os.write(this.bSameUnit, 6);
        _os.write(this.eQxMode, 7);
        _os.write(this.lDate, 8);

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo)_is.read(defaultHeader, 0, false);
        // Tags 1 and 2 are read as required, so the stream rejects a request that is missing
        // either one.
        this.sCode = _is.readString(1, true);
        this.eLineType = _is.read(this.eLineType, 2, true);
        this.shtStartxh = _is.read(this.shtStartxh, 3, false);
        this.shtWantNum = _is.read(this.shtWantNum, 4, false);
        this.bXRXDFlag = _is.read(this.bXRXDFlag, 5, false);
        this.bSameUnit = _is.read(this.bSameUnit, 6, false);
        this.eQxMode = _is.read(this.eQxMode, 7, false);
        this.lDate = _is.read(this.lDate, 8, false);

        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
