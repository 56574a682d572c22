/*
 * One ranking row with rank type, setcode, code, current price and rank value, encoded at tags 0,
 * 1, 2, 4 and 5; neither writeTo nor readFrom uses tag 3.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HZHRankData extends JceStruct {
    static int cache_eRankType;

    public int eRankType = 0;

    public short shtSetcode = 0;

    public String sCode = "";

    public double dNowPrice = 0;

    public double dRankValue = 0;

    public HZHRankData() {
    }

    public HZHRankData(int eRankType, short shtSetcode, String sCode, double dNowPrice, double dRankValue) {
        this.eRankType = eRankType;
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.dNowPrice = dNowPrice;
        this.dRankValue = dRankValue;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.eRankType, 0);
        _os.write(this.shtSetcode, 1);
        String ssCode;
        ssCode = this.sCode;
        // A null sCode is not written at all, so tag 2 is missing from the output rather than
        // holding an empty string.
        if (ssCode != null)
            _os.write(ssCode, 2);
        _os.write(this.dNowPrice, 4);
        _os.write(this.dRankValue, 5);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.eRankType = _is.read(this.eRankType, 0, false);
        this.shtSetcode = _is.read(this.shtSetcode, 1, false);
        // Unlike the numeric fields, no default is passed here, so the value for an absent tag
        // comes from readString itself rather than from the current sCode.
        this.sCode = _is.readString(2, false);
        this.dNowPrice = _is.read(this.dNowPrice, 4, false);
        this.dRankValue = _is.read(this.dRankValue, 5, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
