/*
 * Holds two int counts and a double price under JCE tags 1 to 3. They are read and written in the
 * same tag order, inside the usual precision save and resume calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HBuySellData
extends JceStruct {
    public int orderQuantity = 0;
    public int orderNum = 0;
    public double fOrderPrice = 0.0;

    public HBuySellData() {
    }

    public HBuySellData(int orderQuantity, int orderNum, double fOrderPrice) {
        this.orderQuantity = orderQuantity;
        this.orderNum = orderNum;
        this.fOrderPrice = fOrderPrice;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each read passes the field's current value as the default, so a tag missing from the
        // input keeps that value, 0 or 0.0 on a new object.
        this.orderQuantity = jceInputStream.read(this.orderQuantity, 1, false);
        this.orderNum = jceInputStream.read(this.orderNum, 2, false);
        this.fOrderPrice = jceInputStream.read(this.fOrderPrice, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // Primitives have no null case, so all three tags are always written.
        jceOutputStream.write(this.orderQuantity, 1);
        jceOutputStream.write(this.orderNum, 2);
        jceOutputStream.write(this.fOrderPrice, 3);
        jceOutputStream.resumePrecision();
    }
}
