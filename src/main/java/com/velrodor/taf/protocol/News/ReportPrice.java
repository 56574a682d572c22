/*
 * Two float values, fLowExpePrice at tag 0 and fHighExpePrice at tag 1, encoded for the JCE wire
 * format.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ReportPrice extends JceStruct {
    public float fLowExpePrice = 0.0f;
    public float fHighExpePrice = 0.0f;

    public ReportPrice() {
    }

    public ReportPrice(float fLowExpePrice, float fHighExpePrice) {
        this.fLowExpePrice = fLowExpePrice;
        this.fHighExpePrice = fHighExpePrice;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Both floats are always written, including 0.0f.
        jceOutputStream.write(this.fLowExpePrice, 0);
        jceOutputStream.write(this.fHighExpePrice, 1);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Both tags are optional on read, and a missing tag keeps the current field value.
        // Decoding a payload with neither tag into a fresh instance leaves 0.0f in both fields.
        this.fLowExpePrice = jceInputStream.read(this.fLowExpePrice, 0, false);
        this.fHighExpePrice = jceInputStream.read(this.fHighExpePrice, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int i) {
    }
}
