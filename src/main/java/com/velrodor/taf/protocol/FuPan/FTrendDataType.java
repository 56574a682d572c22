/*
 * Holds two int codes, eTrend and eDate, and transfers them as JCE tags 0 and 1.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FTrendDataType extends JceStruct {

    public int eTrend = 0;

    public int eDate = 0;

    public FTrendDataType() {
    }

    public FTrendDataType(int eTrend, int eDate) {
        this.eTrend = eTrend;
        this.eDate = eDate;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // Both ints are always written, even when they are 0, so the peer receives both tags in
        // every message.
        jceOutputStream.write(eTrend, 0);
        jceOutputStream.write(eDate, 1);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Tag 0 fills eTrend and tag 1 fills eDate, matching writeTo. Each field keeps its current
        // value if its tag is absent.
        this.eTrend = jceInputStream.read(eTrend, 0, false);
        this.eDate = jceInputStream.read(eDate, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static int dateTemplate;
    static int trendTemplate;

    static {
        dateTemplate = 0;
        trendTemplate = 0;
    }
}
