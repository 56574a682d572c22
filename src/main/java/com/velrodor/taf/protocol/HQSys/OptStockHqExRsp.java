/*
 * Carries an array of OptStockHqEx results under tag 0. writeTo writes the array only when it is
 * non-null, and readFrom reads it back as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class OptStockHqExRsp extends JceStruct {
    /**
     * One-element sample array; readFrom passes it to read for tag 0 and casts the result back to
     * OptStockHqEx[].
     */
    static OptStockHqEx[] cache_vOptStockHqEx = new OptStockHqEx[1];

    public OptStockHqEx vOptStockHqEx[] = null;

    static {
        cache_vOptStockHqEx[0] = new OptStockHqEx();
    }

    public OptStockHqExRsp() {
    }

    public OptStockHqExRsp(OptStockHqEx vOptStockHqEx[]) {
        this.vOptStockHqEx = vOptStockHqEx;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // The saved precision brackets the single write and is resumed after it, whether or not
        // the array was written.
        jceoutputstream.savePrecision(_jce_double_precision_);
        if (null != this.vOptStockHqEx) {
            jceoutputstream.write(this.vOptStockHqEx, 0);
        }
        jceoutputstream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        jceinputstream.saveResetPrecision();
        this.vOptStockHqEx = (OptStockHqEx[]) jceinputstream.read(cache_vOptStockHqEx, 0, false);
        _jce_double_precision_ = jceinputstream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringbuilder, int i) {
    }

}
