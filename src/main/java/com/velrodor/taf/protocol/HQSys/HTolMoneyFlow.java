/*
 * Encodes a record under tags 1 to 12: iTime, shtsetcode, a code string, eight doubles paired as
 * In/Out for Super, Big, Mid and Small, and dPrevClose. writeTo guards only the string against
 * null, and readFrom reads every tag as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTolMoneyFlow extends JceStruct {
    public int iTime = 0;
    public short shtsetcode = 0;
    public String sCode = "";
    public double fSuperIn = 0.0D;
    public double fSuperOut = 0.0D;
    public double fBigIn = 0.0D;
    public double fBigOut = 0.0D;
    public double fMidIn = 0.0D;
    public double fMidOut = 0.0D;
    public double fSmallIn = 0.0D;
    public double fSmallOut = 0.0D;
    public double dPrevClose = 0.0D;

    public HTolMoneyFlow() {
    }

    public HTolMoneyFlow(int iTime, short shtsetcode, String sCode, double fSuperIn, double fSuperOut, double fBigIn, double fBigOut, double fMidIn, double fMidOut, double fSmallIn, double fSmallOut, double dPrevClose) {
        this.iTime = iTime;
        this.shtsetcode = shtsetcode;
        this.sCode = sCode;
        this.fSuperIn = fSuperIn;
        this.fSuperOut = fSuperOut;
        this.fBigIn = fBigIn;
        this.fBigOut = fBigOut;
        this.fMidIn = fMidIn;
        this.fMidOut = fMidOut;
        this.fSmallIn = fSmallIn;
        this.fSmallOut = fSmallOut;
        this.dPrevClose = dPrevClose;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(iTime, 1);
        _os.write(shtsetcode, 2);
        // Copying sCode into a local and testing it means a null code drops tag 3 from the output,
        // while tags 4 to 12 still follow in order.
        String code = null;
        if (sCode != null) {
            code = sCode;
        }
        if (code != null) {
            _os.write(sCode, 3);
        }

        // Each In value sits one tag before its Out partner (4/5, 6/7, 8/9, 10/11), and readFrom
        // uses the same numbering. A new field needs an unused tag, 13 or above, on both sides.
        _os.write(fSuperIn, 4);
        _os.write(fSuperOut, 5);
        _os.write(fBigIn, 6);
        _os.write(fBigOut, 7);
        _os.write(fMidIn, 8);
        _os.write(fMidOut, 9);
        _os.write(fSmallIn, 10);
        _os.write(fSmallOut, 11);
        _os.write(dPrevClose, 12);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        // Every read is optional with the current field value as default, so input that lacks some
        // tags leaves those fields at their prior values.
        _is.saveResetPrecision();
        iTime = _is.read(iTime, 1, false);
        shtsetcode = _is.read(shtsetcode, 2, false);
        sCode = _is.readString(3, false);

        fSuperIn = _is.read(fSuperIn, 4, false);
        fSuperOut = _is.read(fSuperOut, 5, false);
        fBigIn = _is.read(fBigIn, 6, false);
        fBigOut = _is.read(fBigOut, 7, false);
        fMidIn = _is.read(fMidIn, 8, false);
        fMidOut = _is.read(fMidOut, 9, false);
        fSmallIn = _is.read(fSmallIn, 10, false);
        fSmallOut = _is.read(fSmallOut, 11, false);
        dPrevClose = _is.read(dPrevClose, 12, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
