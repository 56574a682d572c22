/*
 * Holds one trade record of eight numeric fields and moves it through the Jce stream, with writeTo
 * and readFrom using the same tags, 0 to 7, in the same order.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTransaction extends JceStruct {
    public long lTime = 0L;
    public long lTradeNo = 0L;
    public byte bType = 0;
    public double dPrice = 0.0D;
    public long lVolume = 0L;
    public long lBuyNo = 0L;
    public long lSellNo = 0L;
    public long lBargainNo = 0L;

    public HTransaction() {
    }

    public HTransaction(long lTime, long lTradeNo, byte bType, double dPrice, long lVolume, long lBuyNo, long lSellNo, long lBargainNo) {
        this.lTime = lTime;
        this.lTradeNo = lTradeNo;
        this.bType = bType;
        this.dPrice = dPrice;
        this.lVolume = lVolume;
        this.lBuyNo = lBuyNo;
        this.lSellNo = lSellNo;
        this.lBargainNo = lBargainNo;
    }

    public void writeTo(JceOutputStream jos) {
        // savePrecision and resumePrecision wrap the writes so that the double at tag 3 uses this
        // struct's _jce_double_precision_; every field is written, zeros included, so no tag is
        // ever left out.
        jos.savePrecision(_jce_double_precision_);
        jos.write(lTime, 0);
        jos.write(lTradeNo, 1);
        jos.write(bType, 2);
        jos.write(dPrice, 3);
        jos.write(lVolume, 4);
        jos.write(lBuyNo, 5);
        jos.write(lSellNo, 6);
        jos.write(lBargainNo, 7);
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        // All eight tags are read as optional, each passing the field's current value as the
        // fallback, and the precision restored at the end is stored back into
        // _jce_double_precision_.
        jis.saveResetPrecision();
        lTime = jis.read(lTime, 0, false);
        lTradeNo = jis.read(lTradeNo, 1, false);
        bType = jis.read(bType, 2, false);
        dPrice = jis.read(dPrice, 3, false);
        lVolume = jis.read(lVolume, 4, false);
        lBuyNo = jis.read(lBuyNo, 5, false);
        lSellNo = jis.read(lSellNo, 6, false);
        lBargainNo = jis.read(lBargainNo, 7, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
