/*
 * Three double values serialized under JCE tags 0 to 2 and read back from the same tags.
 * FChgProfitTrend keeps arrays of these alongside its int array vecTime.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FChgProfitCurrent extends JceStruct {
    public double dVolProfit = 0.0d;
    public double dChgProfit = 0.0d;
    public double dSHRatio = 0.0d;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // The doubles are written between savePrecision and resumePrecision, which bracket the
        // writes with this struct's _jce_double_precision_ value.
        jceOutputStream.write(this.dVolProfit, 0);
        jceOutputStream.write(this.dChgProfit, 1);
        jceOutputStream.write(this.dSHRatio, 2);
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each read takes the field's present value as the fallback, so an absent tag 1 leaves
        // dChgProfit unchanged.
        this.dVolProfit = jceInputStream.read(this.dVolProfit, 0, false);
        this.dChgProfit = jceInputStream.read(this.dChgProfit, 1, false);
        this.dSHRatio = jceInputStream.read(this.dSHRatio, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FChgProfitCurrent() {
    }

    public FChgProfitCurrent(double dVolProfit, double dChgProfit, double dSHRatio) {
        this.dVolProfit = dVolProfit;
        this.dChgProfit = dChgProfit;
        this.dSHRatio = dSHRatio;
    }
}
