/*
 * Flat row holding a set code, a code and a name, then eleven doubles: price, change, turnover
 * rate and eight DD-prefixed values. writeTo sends the fields under tags 1 to 14 in declaration
 * order and skips only null strings. readFrom reads the same tags in the same order, all of them
 * optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HDDERank extends JceStruct {
    public short shtSetcode = 0;
    public String sCode = "";
    public String sName = "";
    public double fNowPrice = 0.0;
    public double fChg = 0.0;
    public double fTurnoverRate = 0.0;
    public double fDDX = 0.0;
    public double fDDY = 0.0;
    public double fDDZ = 0.0;
    public double fDDF = 0.0;
    public double fDDX5 = 0.0;
    public double fDDY5 = 0.0;
    public double fDDX60 = 0.0;
    public double fDDY60 = 0.0;

    public HDDERank() {
    }

    /**
     * The fourteen parameters follow tag order, so the argument at position n lands in the field
     * written under tag n; swapping two double arguments still compiles but sends each value under
     * the other's tag.
     */
    public HDDERank(short shtSetcode, String sCode, String sName, double fNowPrice, double fChg, double fTurnoverRate,
                    double fDDX, double fDDY, double fDDZ, double fDDF, double fDDX5, double fDDY5, double fDDX60, double fDDY60) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.fNowPrice = fNowPrice;
        this.fChg = fChg;
        this.fTurnoverRate = fTurnoverRate;
        this.fDDX = fDDX;
        this.fDDY = fDDY;
        this.fDDZ = fDDZ;
        this.fDDF = fDDF;
        this.fDDX5 = fDDX5;
        this.fDDY5 = fDDY5;
        this.fDDX60 = fDDX60;
        this.fDDY60 = fDDY60;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(shtSetcode, 1);
        // Only the two strings are guarded, so a null sCode or sName simply leaves tag 2 or 3 out
        // of the output.
        if (sCode != null) {
            out.write(sCode, 2);
        }
        if (sName != null) {
            out.write(sName, 3);
        }
        out.write(fNowPrice, 4);
        out.write(fChg, 5);
        out.write(fTurnoverRate, 6);
        out.write(fDDX, 7);
        out.write(fDDY, 8);
        out.write(fDDZ, 9);
        out.write(fDDF, 10);
        out.write(fDDX5, 11);
        out.write(fDDY5, 12);
        out.write(fDDX60, 13);
        out.write(fDDY60, 14);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        // Each numeric read passes the field itself as the fallback, so a message that stops after
        // tag 4 leaves fChg through fDDY60 at whatever values the object already held.
        shtSetcode = in.read(shtSetcode, 1, false);
        sCode = in.readString(2, false);
        sName = in.readString(3, false);
        fNowPrice = in.read(fNowPrice, 4, false);
        fChg = in.read(fChg, 5, false);
        fTurnoverRate = in.read(fTurnoverRate, 6, false);
        fDDX = in.read(fDDX, 7, false);
        fDDY = in.read(fDDY, 8, false);
        fDDZ = in.read(fDDZ, 9, false);
        fDDF = in.read(fDDF, 10, false);
        fDDX5 = in.read(fDDX5, 11, false);
        fDDY5 = in.read(fDDY5, 12, false);
        fDDX60 = in.read(fDDX60, 13, false);
        fDDY60 = in.read(fDDY60, 14, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
