/*
 * Carries a short at tag 0, a code string at tag 1 and a double at tag 2 in the JCE encoding, all
 * optional on read. Only sCode can be omitted on write, which happens when it is null. The short
 * and the double are always written.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockRankData extends JceStruct {
    public short shtSetCode = 0;
    public String sCode = "";
    public double dRankValue = 0.0;

    public HStockRankData() {
    }

    public HStockRankData(short shtSetCode, String sCode, double dRankValue) {
        this.shtSetCode = shtSetCode;
        this.sCode = sCode;
        this.dRankValue = dRankValue;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        os.write(this.shtSetCode, 0);
        if (null != this.sCode) {
            os.write(this.sCode, 1);
        }

        os.write(this.dRankValue, 2);
        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.shtSetCode = is.read(this.shtSetCode, 0, false);
        // Unlike the primitive reads, readString is given no current value to fall back on.
        this.sCode = is.readString(1, false);
        this.dRankValue = is.read(this.dRankValue, 2, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

}
