/*
 * Combines a nested HStock with a double, an int, a boolean and a listing date string under JCE
 * tags 1 to 5. writeTo encodes the nested stock through HStock's own serialization and skips it,
 * like the string, when it is null. readFrom decodes it using a shared HStock prototype. Arrays of
 * this struct are the payload of HNewStockPerformRsp.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HNewStockPerform extends JceStruct {

    public HNewStockPerform() {
        stStock = null;
        dSignProfit = 0.0D;
        iZtNDay = 0;
        // bBreakPlate starts true in both constructors, so a fresh instance read from input
        // lacking tag 4 keeps true, not false.
        bBreakPlate = true;
        sListDate = "";
    }

    public HStock stStock;

    public double dSignProfit;

    public int iZtNDay;

    public boolean bBreakPlate;

    public String sListDate;

    public HNewStockPerform(HStock stStock, double dSignProfit, int iZtNDay, boolean bBreakPlate, String sListDate) {
        this.stStock = null;
        this.dSignProfit = 0.0D;
        this.iZtNDay = 0;
        this.bBreakPlate = true;
        this.sListDate = "";
        this.stStock = stStock;
        this.dSignProfit = dSignProfit;
        this.iZtNDay = iZtNDay;
        this.bBreakPlate = bBreakPlate;
        this.sListDate = sListDate;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (stStock != null) {
            jceOutputStream.write(stStock, 1);
        }
        jceOutputStream.write(dSignProfit, 2);
        jceOutputStream.write(iZtNDay, 3);
        // The boolean is always written, including its default true.
        jceOutputStream.write(bBreakPlate, 4);
        if (sListDate != null) {
            jceOutputStream.write(sListDate, 5);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        stStock = (HStock)jceInputStream.read(cache_stStock, 1, false);
        dSignProfit = jceInputStream.read(dSignProfit, 2, false);
        iZtNDay = jceInputStream.read(iZtNDay, 3, false);
        bBreakPlate = jceInputStream.read(bBreakPlate, 4, false);
        sListDate = jceInputStream.readString(5, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }

    /**
     * Only a type template for tag 1; readFrom stores the decoded HStock, not this shared object.
     */
    static HStock cache_stStock = new HStock();

}
