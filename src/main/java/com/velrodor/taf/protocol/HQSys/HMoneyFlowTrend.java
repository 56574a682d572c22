/*
 * Pair of doubles encoded as JCE tags 1 and 2; it is the nested value at tag 5 of HMoneyFlow,
 * whose writeTo and readFrom reach these methods for that tag.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HMoneyFlowTrend extends JceStruct {

    public HMoneyFlowTrend() {
        fMainMoneyInflow = 0.0D;
        fMainMoneyAllInflow = 0.0D;
    }

    public double fMainMoneyInflow;
    public double fMainMoneyAllInflow;

    public HMoneyFlowTrend(double fMainMoneyInflow, double fMainMoneyAllInflow) {
        this.fMainMoneyInflow = 0.0D;
        this.fMainMoneyAllInflow = 0.0D;
        this.fMainMoneyInflow = fMainMoneyInflow;
        this.fMainMoneyAllInflow = fMainMoneyAllInflow;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // Both doubles are written between the precision save and resume calls, so this struct's
        // precision setting applies to each of them.
        jceOutputStream.write(fMainMoneyInflow, 1);
        jceOutputStream.write(fMainMoneyAllInflow, 2);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // A missing tag leaves the current value, 0.0 after the no-arg constructor.
        fMainMoneyInflow = jceInputStream.read(fMainMoneyInflow, 1, false);
        fMainMoneyAllInflow = jceInputStream.read(fMainMoneyAllInflow, 2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }
}
