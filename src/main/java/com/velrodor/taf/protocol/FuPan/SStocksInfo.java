/*
 * Holds one stock entry (market number, code, name and rise) as a JCE struct whose fields are
 * written and read at tags 0 to 3 in the same order, with double precision saved before and
 * restored after each pass.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SStocksInfo extends JceStruct {
    public int iMarket = 0;
    public String sCode = "";
    public String sName = "";
    public float fRise = 0.0f;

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
        // Null strings are skipped, so tags 1 and 2 can be missing from the output while tags 0
        // and 3 are always written.
        if (sCode != null) {
            jceOutputStream.write(sCode, 1);
        }
        if (sName != null) {
            jceOutputStream.write(sName, 2);
        }
        jceOutputStream.write(fRise, 3);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The current field value is passed as the type sample, and false lets each tag be absent
        // from the input.
        iMarket = jceInputStream.read(iMarket, 0, false);
        sCode = jceInputStream.readString(1, false);
        sName = jceInputStream.readString(2, false);
        fRise = jceInputStream.read(fRise, 3, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
