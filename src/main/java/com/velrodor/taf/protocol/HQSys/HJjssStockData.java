/*
 * Record of a stock's market code, code, name, double price, long date and int type, serialized
 * under tags 1 to 6 with no tag 0. Both strings are written only when non-null, and every tag is
 * optional when read back.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HJjssStockData extends JceStruct {
    public short shtMarket = 0;
    public String sCode = "";
    public String sName = "";
    public double dPrice = 0.0D;
    public long lDate = 0L;
    /**
     * eType travels as a plain int under tag 6; nothing here limits it to a fixed set of values.
     */
    public int eType = 0;
    static int defaultEType;

    public HJjssStockData() {
    }

    public HJjssStockData(short shtMarket, String sCode, String sName, double dPrice, long lDate, int eType) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.dPrice = dPrice;
        this.lDate = lDate;
        this.eType = eType;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.shtMarket, 1);
        if (null != this.sCode) {
            _os.write(this.sCode, 2);
        }

        if (null != this.sName) {
            _os.write(this.sName, 3);
        }

        _os.write(this.dPrice, 4);
        _os.write(this.lDate, 5);
        _os.write(this.eType, 6);

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.shtMarket = _is.read(this.shtMarket, 1, false);
        // readString replaces the field outright, instead of taking the current value as a
        // fallback the way the numeric reads do.
        this.sCode = _is.readString(2, false);
        this.sName = _is.readString(3, false);
        this.dPrice = _is.read(this.dPrice, 4, false);
        this.lDate = _is.read(this.lDate, 5, false);
        this.eType = _is.read(this.eType, 6, false);

        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
