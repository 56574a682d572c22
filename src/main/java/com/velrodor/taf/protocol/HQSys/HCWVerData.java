/*
 * Flat record of a set code, a code string and three long version counters, written under tags 0
 * to 4 in that order. writeTo skips sCode when it is null, and readFrom treats every tag as
 * optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCWVerData extends JceStruct {
    public short shtSetCode = 0;

    public String sCode = "";

    public long lCWVersion = 0;

    public long lQXVersion = 0;

    public long lLTGChgVersion = 0;

    public HCWVerData() {
    }

    public HCWVerData(short shtSetCode, String sCode, long lCWVersion, long lQXVersion, long lLTGChgVersion) {
        this.shtSetCode = shtSetCode;
        this.sCode = sCode;
        this.lCWVersion = lCWVersion;
        this.lQXVersion = lQXVersion;
        this.lLTGChgVersion = lLTGChgVersion;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(shtSetCode, 0);
        if (sCode != null) {
            out.write(sCode, 1);
        }
        out.write(lCWVersion, 2);
        out.write(lQXVersion, 3);
        out.write(lLTGChgVersion, 4);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        // Each primitive read passes the current field value as the fallback for an absent tag, so
        // reading a stream that lacks tags 2 to 4 into a fresh instance leaves all three versions
        // at 0.
        shtSetCode = in.read(shtSetCode, 0, false);
        sCode = in.readString(1, false);
        lCWVersion = in.read(lCWVersion, 2, false);
        lQXVersion = in.read(lQXVersion, 3, false);
        lLTGChgVersion = in.read(lLTGChgVersion, 4, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
