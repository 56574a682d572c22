/*
 * Request for the financial data of a list of stocks, with an optional header at tag 0 and an
 * HStockUnique array at tag 1. Unlike the header, vStock is written without a null check and read
 * as required. It must therefore be set before writeTo and must be present for readFrom.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
请求股票财务数据
 *
 */
public final class HFinDataReq extends JceStruct {

    public HeaderInfo stHeader = null;
    public HStockUnique[] vStock = null;

    public HFinDataReq() {
    }

    public HFinDataReq(HeaderInfo stHeader, HStockUnique[] vStock) {
        this.stHeader = stHeader;
        this.vStock = vStock;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            os.write(stHeader, 0);
        }

        os.write(vStock, 1);

        os.resumePrecision();
    }

    static HeaderInfo cache_stHeader = new HeaderInfo();
    /**
     * One default HStockUnique gives the stream the element type for tag 1.
     */
    static HStockUnique[] cache_vStock = new HStockUnique[1];
    static {
        cache_vStock[0] = new HStockUnique();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        stHeader = (HeaderInfo) is.read(cache_stHeader, 0, false);
        vStock = (HStockUnique[]) is.read(cache_vStock, 1, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
