/*
 * Struct of ten fields, a market int, a code string, several int counters and times, a long and
 * two doubles, written to JCE tags 0 to 9 and read back in the same ascending order. Only sCode is
 * null-checked before writing; the other nine fields are primitives and are always encoded.
 * readFrom treats every tag as optional and uses each field's current value as the fallback.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlockStockZT extends JceStruct {
    static int cache_eType;
    public int iMarket = 0;
    public String sCode = "";
    public int iZTTime = 0;
    /**
     * eType is held as a plain int and encoded at tag 3 like the other ints, with no range check
     * on write or read.
     */
    public int eType = 0;
    public int iConNum = 0;
    public long lLastZTVol = 0L;
    public double dLastZTRatio = 0.0;
    public int iLastZTTime = 0;
    public double dLTValue = 0.0;
    public int iOpenNum = 0;

    public FBlockStockZT() {}

    public FBlockStockZT(final int iMarket, final String sCode, final int iZTTime, final int eType, final int iConNum, final long lLastZTVol, final double dLastZTRatio, final int iLastZTTime, final double dLTValue, final int iOpenNum) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.iZTTime = iZTTime;
        this.eType = eType;
        this.iConNum = iConNum;
        this.lLastZTVol = lLastZTVol;
        this.dLastZTRatio = dLastZTRatio;
        this.iLastZTTime = iLastZTTime;
        this.dLTValue = dLTValue;
        this.iOpenNum = iOpenNum;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iMarket, 0);
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 1);
        }
        jceOutputStream.write(this.iZTTime, 2);
        jceOutputStream.write(this.eType, 3);
        jceOutputStream.write(this.iConNum, 4);
        // lLastZTVol is the only long field; it goes through the long overloads of write and read,
        // so values above Integer.MAX_VALUE round-trip intact.
        jceOutputStream.write(this.lLastZTVol, 5);
        jceOutputStream.write(this.dLastZTRatio, 6);
        jceOutputStream.write(this.iLastZTTime, 7);
        jceOutputStream.write(this.dLTValue, 8);
        jceOutputStream.write(this.iOpenNum, 9);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        this.iZTTime = jceInputStream.read(this.iZTTime, 2, false);
        this.eType = jceInputStream.read(this.eType, 3, false);
        this.iConNum = jceInputStream.read(this.iConNum, 4, false);
        this.lLastZTVol = jceInputStream.read(this.lLastZTVol, 5, false);
        this.dLastZTRatio = jceInputStream.read(this.dLastZTRatio, 6, false);
        this.iLastZTTime = jceInputStream.read(this.iLastZTTime, 7, false);
        this.dLTValue = jceInputStream.read(this.dLTValue, 8, false);
        // This is the last field read before precision state is restored. A new field must take a
        // tag above 9 and be added after this one in both methods to keep the order.
        this.iOpenNum = jceInputStream.read(this.iOpenNum, 9, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
