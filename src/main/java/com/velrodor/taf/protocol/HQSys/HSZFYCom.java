/*
 * Serializes shtSetcode, sCode, sName, fPrice and fChg under tags 0 to 4, plus two DxjlUnit
 * structs, stBuyUnit and stSellUnit, under tags 5 and 6. writeTo drops any null string or struct.
 * readFrom reads each tag with false as the third argument and uses static DxjlUnit prototypes for
 * the two struct reads.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HSZFYCom extends JceStruct {
    /**
     * Two separate prototypes, one per tag, each shared by all instances of this class.
     */
    static DxjlUnit cache_stBuyUnit = new DxjlUnit();
    static DxjlUnit cache_stSellUnit = new DxjlUnit();
    public short shtSetcode = 0;
    public String sCode = "";
    public String sName = "";
    public double fPrice = 0;
    public float fChg = 0f;
    public DxjlUnit stBuyUnit = null;
    public DxjlUnit stSellUnit = null;

    public HSZFYCom() {
    }

    public HSZFYCom(short shtSetcode, String sCode, String sName, double fPrice, float fChg, DxjlUnit stBuyUnit, DxjlUnit stSellUnit) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.fPrice = fPrice;
        this.fChg = fChg;
        this.stBuyUnit = stBuyUnit;
        this.stSellUnit = stSellUnit;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtSetcode, 0);
        if (null != sCode) {
            _os.write(sCode, 1);
        }
        if (null != sName) {
            _os.write(sName, 2);
        }
        _os.write(fPrice, 3);
        _os.write(fChg, 4);
        // Both DxjlUnit fields default to null, so an instance made with the no-argument
        // constructor writes neither tag 5 nor tag 6.
        if (null != stBuyUnit) {
            _os.write(stBuyUnit, 5);
        }
        if (null != stSellUnit) {
            _os.write(stSellUnit, 6);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        shtSetcode = _is.read(shtSetcode, 0, false);
        sCode = _is.readString(1, false);
        sName = _is.readString(2, false);
        fPrice = _is.read(fPrice, 3, false);
        fChg = _is.read(fChg, 4, false);
        stBuyUnit = (DxjlUnit) _is.read(cache_stBuyUnit, 5, false);
        stSellUnit = (DxjlUnit) _is.read(cache_stSellUnit, 6, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
