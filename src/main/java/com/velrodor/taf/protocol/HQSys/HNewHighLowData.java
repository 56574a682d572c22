/*
 * Four doubles encoded as JCE tags 1 to 4. writeTo emits every tag in order and readFrom reads
 * each one back as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HNewHighLowData extends JceStruct {

    public double fPrice;
    /**
     * Only tag 2 identifies this value on the wire; the field's spelling has no effect there.
     */
    public double fAmout;
    public double fTurnover;
    public double fMainMoneyInflow;

    public HNewHighLowData() {
        fPrice = 0.0D;
        fAmout = 0.0D;
        fTurnover = 0.0D;
        fMainMoneyInflow = 0.0D;
    }

    public HNewHighLowData(double fPrice, double fAmout, double fTurnover, double fMainMoneyInflow) {
        this.fPrice = 0.0D;
        this.fAmout = 0.0D;
        this.fTurnover = 0.0D;
        this.fMainMoneyInflow = 0.0D;
        this.fPrice = fPrice;
        this.fAmout = fAmout;
        this.fTurnover = fTurnover;
        this.fMainMoneyInflow = fMainMoneyInflow;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // This struct's precision field is handed to the stream before any double is written and
        // the setting is resumed afterwards, so all four values share it.
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(fPrice, 1);
        jceOutputStream.write(fAmout, 2);
        jceOutputStream.write(fTurnover, 3);
        jceOutputStream.write(fMainMoneyInflow, 4);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Absent tags keep the current values.
        fPrice = jceInputStream.read(fPrice, 1, false);
        fAmout = jceInputStream.read(fAmout, 2, false);
        fTurnover = jceInputStream.read(fTurnover, 3, false);
        fMainMoneyInflow = jceInputStream.read(fMainMoneyInflow, 4, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }
}
