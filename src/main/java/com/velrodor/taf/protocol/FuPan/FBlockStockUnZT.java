/*
 * Flat struct of a market int, a code string and four doubles, serialized to JCE tags 0 to 5 and
 * read back in that order. It has no nested structs, so it needs no static cache samples.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlockStockUnZT extends JceStruct {
    public int iMarket = 0;
    public String sCode = "";
    public double dUpSpeed = 0.0;
    public double dTurnOver = 0.0;
    public double dLTValue = 0.0;
    public double dChgRatio = 0.0;

    public FBlockStockUnZT() {}

    public FBlockStockUnZT(final int iMarket, final String sCode, final double dUpSpeed, final double dTurnOver, final double dLTValue, final double dChgRatio) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.dUpSpeed = dUpSpeed;
        this.dTurnOver = dTurnOver;
        this.dLTValue = dLTValue;
        this.dChgRatio = dChgRatio;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iMarket, 0);
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 1);
        }
        // Unlike sCode, the doubles have no null case, so tags 2 to 5 are present in every encoded
        // object.
        jceOutputStream.write(this.dUpSpeed, 2);
        jceOutputStream.write(this.dTurnOver, 3);
        jceOutputStream.write(this.dLTValue, 4);
        jceOutputStream.write(this.dChgRatio, 5);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        // Each double falls back to its current value when its tag is missing. A new object
        // reading a stream that holds only tags 0 and 1 keeps all four doubles at 0.0.
        this.dUpSpeed = jceInputStream.read(this.dUpSpeed, 2, false);
        this.dTurnOver = jceInputStream.read(this.dTurnOver, 3, false);
        this.dLTValue = jceInputStream.read(this.dLTValue, 4, false);
        this.dChgRatio = jceInputStream.read(this.dChgRatio, 5, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
