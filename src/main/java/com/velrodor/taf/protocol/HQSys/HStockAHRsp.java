/*
 * Carries an A/H premium rate as a double at tag 1 and a nested item struct at tag 2 through a JCE
 * stream. Both are optional on read, and the item is skipped on write when null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStockAHRsp extends JceStruct {

    static HAHItem cache_stItem = new HAHItem();

    // AH股溢价率
    public double fPremiumRate = 0.0;

    // A/H股的信息
    public HAHItem stItem = null;

    public HStockAHRsp() {
    }

    public HStockAHRsp(double fPremiumRate, HAHItem stItem) {
        this.fPremiumRate = fPremiumRate;
        this.stItem = stItem;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        // The rate is always written, so a default 0.0 goes on the wire even when it was never
        // set.
        jceos.write(fPremiumRate, 1);
        if (null != stItem) {
            jceos.write(stItem, 2);
        }
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.fPremiumRate = jceis.read(fPremiumRate, 1, false);
        this.stItem = (HAHItem) jceis.read(cache_stItem, 2, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
