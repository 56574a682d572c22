/*
 * Holds one stock's temperature reading as a JCE struct with tags 0 to 8: a market and code, an
 * update time, and strength and latent values with their buy and sell parts. readFrom decodes each
 * field under its tag and writeTo encodes them back in the same order, so both must change
 * together. TempList carries arrays of this struct, and its static sample is built with the
 * no-argument constructor here.
 */
package com.velrodor.taf.protocol.RadarData;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 个股的温度
 */
public final class Temperature extends JceStruct {

    public double dblLatent;
    public double dblStrength;
    public int iMarket;
    public int iUpdateTime;
    public long lLatentBuy;
    public long lLatentSell;
    public long lStrengthBuy;
    public long lStrengthSell;
    public String sCode;

    public Temperature() {
        this.iMarket = 0;
        // sCode starts as the empty string rather than null, so a default instance still writes
        // tag 1.
        this.sCode = "";
        this.iUpdateTime = 0;
        this.dblStrength = 0.0d;
        this.lStrengthBuy = 0;
        this.lStrengthSell = 0;
        this.dblLatent = 0.0d;
        this.lLatentBuy = 0;
        this.lLatentSell = 0;
    }

    public Temperature(int iMarket, String sCode, int iUpdateTime, double dblStrength, long lStrengthBuy, long lStrengthSell, double dblLatent, long lLatentBuy, long lLatentSell) {
        this.iMarket = 0;
        this.sCode = "";
        this.iUpdateTime = 0;
        this.dblStrength = 0.0d;
        this.lStrengthBuy = 0;
        this.lStrengthSell = 0;
        this.dblLatent = 0.0d;
        this.lLatentBuy = 0;
        this.lLatentSell = 0;
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.iUpdateTime = iUpdateTime;
        this.dblStrength = dblStrength;
        this.lStrengthBuy = lStrengthBuy;
        this.lStrengthSell = lStrengthSell;
        this.dblLatent = dblLatent;
        this.lLatentBuy = lLatentBuy;
        this.lLatentSell = lLatentSell;
    }

    @Override
    public void display(StringBuilder sb, int i) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        // sCode is read with readString and no current value, so the stream's result replaces it
        // outright. Every other field passes its current value to read.
        this.sCode = jceInputStream.readString(1, false);
        this.iUpdateTime = jceInputStream.read(this.iUpdateTime, 2, false);
        // Tags 3 and 6 are doubles, and tags 4, 5, 7 and 8 are longs; the type of the field passed
        // in picks the read overload.
        this.dblStrength = jceInputStream.read(this.dblStrength, 3, false);
        this.lStrengthBuy = jceInputStream.read(this.lStrengthBuy, 4, false);
        this.lStrengthSell = jceInputStream.read(this.lStrengthSell, 5, false);
        this.dblLatent = jceInputStream.read(this.dblLatent, 6, false);
        this.lLatentBuy = jceInputStream.read(this.lLatentBuy, 7, false);
        this.lLatentSell = jceInputStream.read(this.lLatentSell, 8, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iMarket, 0);
        // Only sCode is guarded against null. The numeric fields cannot be null, so write is
        // called for each of them.
        if (this.sCode != null) {
            jceOutputStream.write(this.sCode, 1);
        }
        jceOutputStream.write(this.iUpdateTime, 2);
        jceOutputStream.write(this.dblStrength, 3);
        jceOutputStream.write(this.lStrengthBuy, 4);
        jceOutputStream.write(this.lStrengthSell, 5);
        jceOutputStream.write(this.dblLatent, 6);
        jceOutputStream.write(this.lLatentBuy, 7);
        jceOutputStream.write(this.lLatentSell, 8);
        jceOutputStream.resumePrecision();
    }
}
