/*
 * Pairs a double price with a long quantity under tags 1 and 2; both are written every time and
 * read as optional, keeping any existing value when a tag is absent.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 买卖档撤单信息
 */
public final class HCancelBuySellData extends JceStruct {
    public double fPrice = 0.0;

    public long orderQuantity = 0;

    public HCancelBuySellData() {
    }

    public HCancelBuySellData(double fPrice, long orderQuantity) {
        this.fPrice = fPrice;
        this.orderQuantity = orderQuantity;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(fPrice, 1);
        out.write(orderQuantity, 2);
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        // The reads follow tag order, 1 then 2, matching the order writeTo uses.
        fPrice = in.read(fPrice, 1, false);
        orderQuantity = in.read(orderQuantity, 2, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
