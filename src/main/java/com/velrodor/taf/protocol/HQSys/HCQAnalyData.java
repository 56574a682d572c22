/*
 * Wraps a nested HAnalyData at tag 1 with four long values at tags 2 to 5 and two doubles at tags
 * 6 and 7. readFrom decodes the nested struct using the static cache_stLine instance as its
 * template, then reads the primitives with their current values as defaults. writeTo emits the
 * same tags in the same order and omits tag 1 when stLine is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCQAnalyData
extends JceStruct {
    /**
     * Created once in the static initializer and shared by every instance; it only tells read
     * which struct type to build for tag 1.
     */
    static HAnalyData cache_stLine;
    public HAnalyData stLine = null;
    public long lOpenDate = 0L;
    public long lCloseDate = 0L;
    public long lHighDate = 0L;
    public long lLowDate = 0L;
    public double dHigh = 0.0;
    public double dLow = 0.0;

    public HCQAnalyData() {
    }

    public HCQAnalyData(HAnalyData stLine, long lOpenDate, long lCloseDate, long lHighDate, long lLowDate, double dHigh, double dLow) {
        this.stLine = stLine;
        this.lOpenDate = lOpenDate;
        this.lCloseDate = lCloseDate;
        this.lHighDate = lHighDate;
        this.lLowDate = lLowDate;
        this.dHigh = dHigh;
        this.dLow = dLow;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stLine = (HAnalyData) jceInputStream.read(cache_stLine, 1, false);
        this.lOpenDate = jceInputStream.read(this.lOpenDate, 2, false);
        this.lCloseDate = jceInputStream.read(this.lCloseDate, 3, false);
        this.lHighDate = jceInputStream.read(this.lHighDate, 4, false);
        this.lLowDate = jceInputStream.read(this.lLowDate, 5, false);
        this.dHigh = jceInputStream.read(this.dHigh, 6, false);
        this.dLow = jceInputStream.read(this.dLow, 7, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Only the nested struct can be null. Skipping it leaves tag 1 absent, which readFrom
        // accepts because that tag is optional.
        if (this.stLine != null) {
            jceOutputStream.write(this.stLine, 1);
        }
        jceOutputStream.write(this.lOpenDate, 2);
        jceOutputStream.write(this.lCloseDate, 3);
        jceOutputStream.write(this.lHighDate, 4);
        jceOutputStream.write(this.lLowDate, 5);
        jceOutputStream.write(this.dHigh, 6);
        jceOutputStream.write(this.dLow, 7);
        jceOutputStream.resumePrecision();
    }

    static {
        cache_stLine = new HAnalyData();
    }
}
