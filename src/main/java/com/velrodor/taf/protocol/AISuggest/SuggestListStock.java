/*
 * One suggested stock entry, serialized in JCE form with market, code, name, suggestion type and
 * signal count at tags 0 to 4.
 */
package com.velrodor.taf.protocol.AISuggest;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SuggestListStock extends JceStruct {
    public short shtMarket = (short)0;
    public String sCode = "";
    public String sName = "";
    public int iSuggestType = 0;
    public int iSingnalNum = 0;

    public SuggestListStock() {
    }

    public SuggestListStock(short shtMarket, String sCode, String sName, int iSuggestType, int iSingnalNum) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.iSuggestType = iSuggestType;
        this.iSingnalNum = iSingnalNum;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Null strings are left out of the output, while the three numbers are always written; the
        // precision save and resume bracket the writes.
        out.savePrecision(_jce_double_precision_);
        out.write(shtMarket, 0);
        if (sCode != null) {
            out.write(sCode, 1);
        }
        if (sName != null) {
            out.write(sName, 2);
        }
        out.write(iSuggestType, 3);
        out.write(iSingnalNum, 4);
        out.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        // Every field is optional on read, and the numeric reads pass the current value; an absent
        // tag 3, for example, leaves iSuggestType as it was.
        shtMarket = in.read(shtMarket, 0, false);
        sCode = in.readString(1, false);
        sName = in.readString(2, false);
        iSuggestType = in.read(iSuggestType, 3, false);
        iSingnalNum = in.read(iSingnalNum, 4, false);
        _jce_double_precision_ = in.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }
}
