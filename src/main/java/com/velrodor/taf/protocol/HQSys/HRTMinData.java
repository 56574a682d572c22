/*
 * Carries nine values, from shtMinute to fLead, and encodes them as JCE tags 1 to 9 in field
 * order. HRTMinDataRsp decodes an array of these and uses one instance as the element template. A
 * tag change here must be matched by any peer that writes or reads the same struct.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRTMinData extends JceStruct {

    public short shtMinute = 0;

    public double fNow = 0.0;

    public double fAverage = 0.0;

    public long uiNowVol = 0;

    public long uiBuyv = 0;

    public long uiSellv = 0;

    public double dAmount = 0.0;

    public long uiVolInStock = 0;

    public double fLead = 0.0;

    public HRTMinData() {
    }

    public HRTMinData(short shtMinute, double fNow, double fAverage, long uiNowVol, long uiBuyv, long uiSellv, double dAmount, long uiVolInStock, double fLead) {
        this.shtMinute = shtMinute;
        this.fNow = fNow;
        this.fAverage = fAverage;
        this.uiNowVol = uiNowVol;
        this.uiBuyv = uiBuyv;
        this.uiSellv = uiSellv;
        this.dAmount = dAmount;
        this.uiVolInStock = uiVolInStock;
        this.fLead = fLead;
    }

    /**
     * All nine writes sit between savePrecision and resumePrecision. Every field is written, even
     * when it is zero, so the output always holds tags 1 to 9.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.shtMinute, 1);
        _os.write(this.fNow, 2);
        _os.write(this.fAverage, 3);
        _os.write(this.uiNowVol, 4);
        _os.write(this.uiBuyv, 5);
        _os.write(this.uiSellv, 6);
        _os.write(this.dAmount, 7);
        _os.write(this.uiVolInStock, 8);
        _os.write(this.fLead, 9);
        _os.resumePrecision();
    }

    /**
     * Fields are read in ascending tag order, matching writeTo. Each optional read falls back to
     * the field's current value, so a message with none of the tags leaves a new object at its
     * zero defaults. The value returned by readResumePrecision is stored back into
     * _jce_double_precision_.
     */
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.shtMinute = _is.read(this.shtMinute, 1, false);
        this.fNow = _is.read(this.fNow, 2, false);
        this.fAverage = _is.read(this.fAverage, 3, false);
        this.uiNowVol = _is.read(this.uiNowVol, 4, false);
        this.uiBuyv = _is.read(this.uiBuyv, 5, false);
        this.uiSellv = _is.read(this.uiSellv, 6, false);
        this.dAmount = _is.read(this.dAmount, 7, false);
        this.uiVolInStock = _is.read(this.uiVolInStock, 8, false);
        this.fLead = _is.read(this.fLead, 9, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
