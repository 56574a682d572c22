/*
 * Carries three double values and serializes them under tags 0 to 2, all read back as optional.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FZTProfitCurrent extends JceStruct {
    /**
     * Fields are declared alphabetically, not in wire order. On the wire, dOneBProfit is tag 0,
     * dChgBProfit is tag 1 and dSHProfit is tag 2.
     */
    public double dChgBProfit = 0.0d;
    public double dOneBProfit = 0.0d;
    public double dSHProfit = 0.0d;

    public FZTProfitCurrent() {
    }

    /**
     * Parameter order follows tag order, so dOneBProfit comes first even though it is declared
     * second.
     */
    public FZTProfitCurrent(double dOneBProfit, double dChgBProfit, double dSHProfit) {
        this.dOneBProfit = dOneBProfit;
        this.dChgBProfit = dChgBProfit;
        this.dSHProfit = dSHProfit;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // This save and the resumePrecision below must stay paired around the three writes.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.dOneBProfit, 0);
        jceOutputStream.write(this.dChgBProfit, 1);
        jceOutputStream.write(this.dSHProfit, 2);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.dOneBProfit = jceInputStream.read(this.dOneBProfit, 0, false);
        this.dChgBProfit = jceInputStream.read(this.dChgBProfit, 1, false);
        this.dSHProfit = jceInputStream.read(this.dSHProfit, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
