/*
 * Carries an int time and four double prices through JCE encoding. writeTo emits tags 1 to 5 in
 * field order and readFrom reads the same tags, so both methods must keep identical tag numbers
 * for peers to decode each other. Every field is primitive, so each tag is always written and no
 * null checks exist.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HMinKLine extends JceStruct {

    public HMinKLine() {
        iTime = 0;
        fOpen = 0.0D;
        fHigh = 0.0D;
        fLow = 0.0D;
        fClose = 0.0D;
    }

    public int iTime;
    public double fOpen;
    public double fHigh;
    public double fLow;
    public double fClose;

    public HMinKLine(int iTime, double fOpen, double fHigh, double fLow, double fClose) {
        this.iTime = 0;
        this.fOpen = 0.0D;
        this.fHigh = 0.0D;
        this.fLow = 0.0D;
        this.fClose = 0.0D;
        this.iTime = iTime;
        this.fOpen = fOpen;
        this.fHigh = fHigh;
        this.fLow = fLow;
        this.fClose = fClose;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The save and resume calls bracket the writes with this struct's double precision
        // setting, so every write must stay between them.
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(iTime, 1);
        jceOutputStream.write(fOpen, 2);
        jceOutputStream.write(fHigh, 3);
        jceOutputStream.write(fLow, 4);
        jceOutputStream.write(fClose, 5);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each read passes the current value in, so an absent optional tag keeps what the object
        // held, such as 0 from the no-arg constructor.
        iTime = jceInputStream.read(iTime, 1, false);
        fOpen = jceInputStream.read(fOpen, 2, false);
        fHigh = jceInputStream.read(fHigh, 3, false);
        fLow = jceInputStream.read(fLow, 4, false);
        fClose = jceInputStream.read(fClose, 5, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }
}
