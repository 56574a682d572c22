/*
 * Pairs an HStockUnique with a start value, an end value and a count for the stream. The stock
 * goes under number 1 and is written only when non-null, while the three ints always follow under
 * numbers 2 to 4. readFrom reads all four with false, using a static HStockUnique as the sample
 * for the nested struct.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockDatePeriod extends JceStruct {

    static HStockUnique cache_stStock = new HStockUnique();
    public HStockUnique stStock = null;
    /**
     * readFrom passes the current value to read, so these initial start and end values are what
     * read receives for numbers 2 and 3 on a fresh object.
     */
    public int iStartDate = 11110101;
    public int iEndDate = 22220101;
    public int iNum = 0;

    public HStockDatePeriod() {
    }

    public HStockDatePeriod(HStockUnique stStock, int iStartDate, int iEndDate, int iNum) {
        this.stStock = stStock;
        this.iStartDate = iStartDate;
        this.iEndDate = iEndDate;
        this.iNum = iNum;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stStock) {
            _os.write(this.stStock, 1);
        }

        _os.write(this.iStartDate, 2);
        _os.write(this.iEndDate, 3);
        _os.write(this.iNum, 4);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stStock = (HStockUnique) _is.read(cache_stStock, 1, false);
        this.iStartDate = _is.read(this.iStartDate, 2, false);
        this.iEndDate = _is.read(this.iEndDate, 3, false);
        this.iNum = _is.read(this.iNum, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }
}
