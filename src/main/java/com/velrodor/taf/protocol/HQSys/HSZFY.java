/*
 * Serializes shtSetcode, sCode, sName, fPrice, fChg, iNum, vol, value and an HSZDetail array under
 * tags 0 to 8 in that order. writeTo skips the two strings and the array when they are null.
 * readFrom reads every tag back with false as the third argument and takes the array's element
 * type from a static one-slot prototype.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HSZFY extends JceStruct {
    static HSZDetail[] cache_vDetail = new HSZDetail[1];
    public short shtSetcode = 0;
    public String sCode = "";
    public String sName = "";
    /**
     * Although it is prefixed f, fPrice is a double, so it goes through the double overloads of
     * write and read, while fChg is a float.
     */
    public double fPrice = 0;
    public float fChg = 0f;
    public int iNum = 0;
    public double vol = 0;
    public double value = 0;
    public HSZDetail[] vDetail = null;

    static {
        // Fills the shared prototype's only slot with an HSZDetail, which serves as the element
        // instance for the tag 8 read.
        cache_vDetail[0] = new HSZDetail();
    }

    public HSZFY() {
    }

    public HSZFY(short shtSetcode, String sCode, String sName, double fPrice, float fChg, int iNum, double vol, double value, HSZDetail[] vDetail) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.fPrice = fPrice;
        this.fChg = fChg;
        this.iNum = iNum;
        this.vol = vol;
        this.value = value;
        this.vDetail = vDetail;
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
        _os.write(iNum, 5);
        _os.write(vol, 6);
        _os.write(value, 7);
        if (null != vDetail) {
            _os.write(vDetail, 8);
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
        iNum = _is.read(iNum, 5, false);
        vol = _is.read(vol, 6, false);
        value = _is.read(value, 7, false);
        vDetail = (HSZDetail[]) _is.read(cache_vDetail, 8, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
