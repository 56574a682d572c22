/*
 * Encodes one row of ten market fields as a Jce struct. writeTo writes them at tags 0 to 9 in
 * declaration order, leaving out tags 1 and 2 when sCode or sName is null. readFrom reads the same
 * tags back in the same order with every field optional. Both run between the stream's precision
 * save and resume calls, and readFrom stores the precision the stream reports into
 * _jce_double_precision_.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HAHItem extends JceStruct{

    public short shtMarket = 0;

    public String sCode = "";

    public String sName = "";

    public double fNowPrice = 0.0d;

    public double fChg = 0.0d;

    public double fCurMarketValue = 0.0d;

    public double fTurnoverRate = 0.0d;

    public int iTotalHand = 0;

    public short shtOwnIndustry = 0;

    public double dChangeValue = 0.0d;

    /**
     * Keeps the field defaults: zeros and empty strings, not null. A default item therefore writes
     * all ten tags.
     */
    public HAHItem() {
    }

    public HAHItem(short shtMarket, String sCode, String sName, double fNowPrice, double fChg, double fCurMarketValue, double fTurnoverRate, int iTotalHand, short shtOwnIndustry, double dChangeValue) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.fNowPrice = fNowPrice;
        this.fChg = fChg;
        this.fCurMarketValue = fCurMarketValue;
        this.fTurnoverRate = fTurnoverRate;
        this.iTotalHand = iTotalHand;
        this.shtOwnIndustry = shtOwnIndustry;
        this.dChangeValue = dChangeValue;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // The market short is written first at tag 0 and, like every numeric field here, is
        // written even when zero.
        _os.write(this.shtMarket, 0);
        if (null != this.sCode) {
            _os.write(this.sCode, 1);
        }
        if (null != this.sName) {
            _os.write(this.sName, 2);
        }
        // Tags 3 to 6 and 9 are doubles, tag 7 is an int and tags 0 and 8 are shorts. A reader
        // must use the same types per tag, since the tag numbers alone do not fix them.
        _os.write(this.fNowPrice, 3);
        _os.write(this.fChg, 4);
        _os.write(this.fCurMarketValue, 5);
        _os.write(this.fTurnoverRate, 6);
        _os.write(this.iTotalHand, 7);
        _os.write(this.shtOwnIndustry, 8);
        _os.write(this.dChangeValue, 9);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.shtMarket = _is.read(this.shtMarket, 0, false);
        // Strings are read with readString, while the numeric fields use the read overload that
        // takes the current value as its first argument.
        this.sCode = _is.readString(1, false);
        this.sName = _is.readString(2, false);
        this.fNowPrice = _is.read(this.fNowPrice, 3, false);
        this.fChg = _is.read(this.fChg, 4, false);
        this.fCurMarketValue = _is.read(this.fCurMarketValue, 5, false);
        this.fTurnoverRate = _is.read(this.fTurnoverRate, 6, false);
        this.iTotalHand = _is.read(this.iTotalHand, 7, false);
        this.shtOwnIndustry = _is.read(this.shtOwnIndustry, 8, false);
        this.dChangeValue = _is.read(this.dChangeValue, 9, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
