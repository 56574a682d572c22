/*
 * Encodes five doubles and one int as JCE tags 1 through 6 in declaration order, and every tag is
 * optional on read. writeTo writes all six because primitives can't be null. readFrom passes each
 * field's current value to read, so a default-constructed instance offers 0.0 or 0 for each tag.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockQhHq extends JceStruct {
    public double dSettlementPrice = 0.0;
    public double dPreSettlementPrice = 0.0;
    public double dOpenInterest = 0.0;
    public double dPreOpenInterest = 0.0;
    public int iEveryHand = 0;
    public double dDayIncrease = 0.0;

    public HStockQhHq() {
    }

    public HStockQhHq(double dSettlementPrice, double dPreSettlementPrice, double dOpenInterest, double dPreOpenInterest, int iEveryHand, double dDayIncrease) {
        this.dSettlementPrice = dSettlementPrice;
        this.dPreSettlementPrice = dPreSettlementPrice;
        this.dOpenInterest = dOpenInterest;
        this.dPreOpenInterest = dPreOpenInterest;
        this.iEveryHand = iEveryHand;
        this.dDayIncrease = dDayIncrease;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // savePrecision here and resumePrecision at the end bracket every double write with this
        // struct's precision setting. Keep both calls around all the writes.
        os.savePrecision(this._jce_double_precision_);
        os.write(this.dSettlementPrice, 1);
        os.write(this.dPreSettlementPrice, 2);
        os.write(this.dOpenInterest, 3);
        os.write(this.dPreOpenInterest, 4);
        os.write(this.iEveryHand, 5);
        os.write(this.dDayIncrease, 6);
        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.dSettlementPrice = is.read(this.dSettlementPrice, 1, false);
        this.dPreSettlementPrice = is.read(this.dPreSettlementPrice, 2, false);
        this.dOpenInterest = is.read(this.dOpenInterest, 3, false);
        this.dPreOpenInterest = is.read(this.dPreOpenInterest, 4, false);
        // iEveryHand is the only int here, so tag 5 goes through the int overload. The reader and
        // writer must agree on that type.
        this.iEveryHand = is.read(this.iEveryHand, 5, false);
        this.dDayIncrease = is.read(this.dDayIncrease, 6, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

}
