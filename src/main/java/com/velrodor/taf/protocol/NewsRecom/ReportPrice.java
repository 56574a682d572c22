/*
 * Carries a low and a high float price under JCE tags 0 and 1. Both are always written, and both
 * are read as optional, with each field's current value kept as the fallback.
 */
package com.velrodor.taf.protocol.NewsRecom;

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

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(this.fLowExpePrice, 0);
        os.write(this.fHighExpePrice, 1);
        os.resumePrecision();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // The two values are read independently, in the same tag order as writeTo, and nothing
        // here compares one with the other.
        this.fLowExpePrice = is.read(this.fLowExpePrice, 0, false);
        this.fHighExpePrice = is.read(this.fHighExpePrice, 1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
