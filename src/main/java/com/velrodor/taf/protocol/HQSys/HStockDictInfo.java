/*
 * Dictionary entry for one security, holding code and name strings, a unit, a volume base, a
 * precision byte, a float close value, a market number and two refresh counters. writeTo uses
 * numbers 0 to 8 and skips either string when it is null. readFrom reads every number with false,
 * replacing the strings with whatever readString returns and passing the other fields' current
 * values to read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockDictInfo extends JceStruct {
    public String Code = "";
    public short Unit = 0;
    public String Name = "";
    public int VolBase = 0;
    public byte precise = 0;
    public float Close = 0;
    public short Market = 0;
    public short BaseFreshCount = 0;
    public short GbbqFreshCount = 0;

    public HStockDictInfo() {
    }

    public HStockDictInfo(String Code, short Unit, String Name, int VolBase, byte precise, float Close, short Market, short BaseFreshCount, short GbbqFreshCount) {
        this.Code = Code;
        this.Unit = Unit;
        this.Name = Name;
        this.VolBase = VolBase;
        this.precise = precise;
        this.Close = Close;
        this.Market = Market;
        this.BaseFreshCount = BaseFreshCount;
        this.GbbqFreshCount = GbbqFreshCount;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // The code and the name are the only fields guarded against null; the seven primitive
        // fields are always written.
        if (null != this.Code) {
            _os.write(this.Code, 0);
        }

        _os.write(this.Unit, 1);
        if (null != this.Name) {
            _os.write(this.Name, 2);
        }

        _os.write(this.VolBase, 3);
        _os.write(this.precise, 4);
        // Close is the one float in the type, so it goes through the float overload of write
        // rather than a double one.
        _os.write(this.Close, 5);
        _os.write(this.Market, 6);
        _os.write(this.BaseFreshCount, 7);
        _os.write(this.GbbqFreshCount, 8);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Strings are read by number alone, so a missing number 0 or 2 gives the field whatever
        // readString returns rather than keeping its previous text.
        this.Code = _is.readString(0, false);
        this.Unit = _is.read(this.Unit, 1, false);
        this.Name = _is.readString(2, false);
        this.VolBase = _is.read(this.VolBase, 3, false);
        this.precise = _is.read(this.precise, 4, false);
        this.Close = _is.read(this.Close, 5, false);
        this.Market = _is.read(this.Market, 6, false);
        this.BaseFreshCount = _is.read(this.BaseFreshCount, 7, false);
        this.GbbqFreshCount = _is.read(this.GbbqFreshCount, 8, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }
}
