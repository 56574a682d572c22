/*
 * Carries a market number, code, name and float rise for one stock, encoding them to JCE tags 0 to
 * 3 and decoding them from the same tags, so writeTo and readFrom must keep matching tag numbers.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SStocksInfo extends JceStruct {
    public int iMarket = 0;
    public String sCode = "";
    public String sName = "";
    public float fRise = 0;
    public SStocksInfo() {
    }

    public SStocksInfo(int iMarket, String sCode, String sName, float fRise) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.fRise = fRise;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(iMarket, 0);
        // Only the two strings can be null; when one is, its tag is left out of the stream, while
        // iMarket and fRise are written every time.
        if (null != sCode) {
            jceOutputStream.write(sCode, 1);
        }
        if (null != sName) {
            jceOutputStream.write(sName, 2);
        }
        jceOutputStream.write(fRise, 3);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        iMarket = jceInputStream.read(iMarket, 0, false);
        sCode = jceInputStream.readString(1, false);
        sName = jceInputStream.readString(2, false);
        // Passing the float field selects the float overload of read, so fRise needs no cast.
        fRise = jceInputStream.read(fRise, 3, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
    }
}
