/*
 * Holds one stock entry: a market number, two strings and a string array. writeTo and readFrom
 * move them through a JCE stream under tags 0 to 3, in the same order in both directions.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 行情系统接口：股票联想
 *
 */
public final class SuggestStock extends JceStruct {
    public short shtMarket = 0;
    public String sCode = "";
    public String sName = "";
    public String[] vPinYin = null;

    /**
     * A static template with one empty-string element, passed to the reader for tag 3.
     */
    static String[] defaultPinYin = new String[1];

    static {
        defaultPinYin[0] = "";
    }

    public SuggestStock() {
    }

    public SuggestStock(short shtMarket, String sCode, String sName, String[] vPinYin) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.vPinYin = vPinYin;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        // shtMarket is a primitive, so it is always written. The three reference fields that
        // follow are each written only when non-null.
        os.write(shtMarket, 0);

        if (null != sCode) {
            os.write(sCode, 1);
        }

        if (null != sName) {
            os.write(sName, 2);
        }

        if (null != vPinYin) {
            os.write(vPinYin, 3);
        }

        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // The current shtMarket value is the fallback when tag 0 is missing, which is 0 for a
        // fresh instance.
        this.shtMarket = is.read(shtMarket, 0, false);
        this.sCode = is.readString(1, false);
        this.sName = is.readString(2, false);
        this.vPinYin = (String[]) is.read(defaultPinYin, 3, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }
}
