/*
 * Holds a request made of an optional header, a required array of stock identifiers and an integer
 * push flag. writeTo emits these under tags 0, 1 and 2, and readFrom reads them back under the
 * same tags.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class OptStockHqExReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    /**
     * One-element sample array whose element is filled in the static block; readFrom passes it to
     * read for tag 1 and casts the result to HStockUnique[].
     */
    static HStockUnique[] cache_vStock = new HStockUnique[1];

    static int cache_ePushFlag;
    public HeaderInfo stHeader = null;
    public HStockUnique[] vStock = null;
    public int ePushFlag = 0;

    static {
        cache_vStock[0] = new HStockUnique();
        cache_ePushFlag = 0;
    }

    public OptStockHqExReq() {
    }

    public OptStockHqExReq(HeaderInfo stHeader, HStockUnique[] vStock, int ePushFlag) {
        this.stHeader = stHeader;
        this.vStock = vStock;
        this.ePushFlag = ePushFlag;
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.savePrecision(_jce_double_precision_);
        // Tag 0 is skipped when no header is set, matching readFrom, which reads it with the
        // required flag false.
        if (null != this.stHeader) {
            jceoutputstream.write(this.stHeader, 0);
        }

        jceoutputstream.write(this.vStock, 1);
        jceoutputstream.write(this.ePushFlag, 2);
        jceoutputstream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        jceinputstream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceinputstream.read(cache_stHeader, 0, false);
        // Tag 1 is the only field read with the required flag true.
        this.vStock = (HStockUnique[]) jceinputstream.read(cache_vStock, 1, true);
        this.ePushFlag = jceinputstream.read(this.ePushFlag, 2, false);
        _jce_double_precision_ = jceinputstream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringbuilder, int i) {
    }

}
