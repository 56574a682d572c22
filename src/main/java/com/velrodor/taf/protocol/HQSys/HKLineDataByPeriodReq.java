/*
 * Request that sends a header, an array of per-stock date periods, a line type and a flag. Tag 1
 * (the period array) and tag 2 (the line type) are decoded as required, while the header and the
 * flag are optional. The static prototypes tell readFrom which types to build for the header and
 * for the array elements.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HKLineDataByPeriodReq extends JceStruct {
    public HeaderInfo stHeader = null;
    public HStockDatePeriod[] vStockDatePeriod = null;
    public int eLineType = 0;
    public boolean bXRXDFlag = false;
    static HeaderInfo defaultHeader = new HeaderInfo();
    /**
     * Length-one array whose single element, set in the static block, tells the array reader which
     * struct type to build for each entry.
     */
    static HStockDatePeriod[] defaultVStockDatePeriod = (HStockDatePeriod[])(new HStockDatePeriod[1]);
    static int defaultELineType;

    static {
        // prototype element used when decoding the array
        HStockDatePeriod period = new HStockDatePeriod();
        defaultVStockDatePeriod[0] = period;
        defaultELineType = 0;
    }

    public HKLineDataByPeriodReq() {
    }

    public HKLineDataByPeriodReq(HeaderInfo stHeader, HStockDatePeriod[] vStockDatePeriod, int eLineType, boolean bXRXDFlag) {
        this.stHeader = stHeader;
        this.vStockDatePeriod = vStockDatePeriod;
        this.eLineType = eLineType;
        this.bXRXDFlag = bXRXDFlag;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        _os.write((Object[])this.vStockDatePeriod, 1);
        _os.write(this.eLineType, 2);
        _os.write(this.bXRXDFlag, 3);

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stHeader = (HeaderInfo)_is.read(defaultHeader, 0, false);
        // Passing true marks tag 1 as required, so the stream rejects a payload that lacks the
        // period array rather than leaving the field null.
        this.vStockDatePeriod = (HStockDatePeriod[])_is.read(defaultVStockDatePeriod, 1, true);
        this.eLineType = _is.read(this.eLineType, 2, true);
        this.bXRXDFlag = _is.read(this.bXRXDFlag, 3, false);

        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
