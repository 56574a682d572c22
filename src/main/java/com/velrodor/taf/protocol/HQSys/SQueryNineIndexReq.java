/*
 * Request for nine-turn signals made of a header and a list of stocks, written as tags 1 and 2,
 * each omitted when null, and read back as optional fields.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 查询九转信号的请求结构..
 * 
 */
public final class SQueryNineIndexReq extends JceStruct {

    /**
     * Static templates, a HeaderInfo and a one-element HStockUnique array, give the decoder the
     * types for tags 1 and 2 and are shared by all instances of this class.
     */
    static HeaderInfo cache_stHeader;
    static HStockUnique[] cache_vStock;
    static {
        cache_stHeader = new HeaderInfo();
        cache_vStock = new HStockUnique[1];
        cache_vStock[0] = new HStockUnique();
    }

    public SQueryNineIndexReq() {
        this.stHeader = null;
        this.vStock = null;
    }

    public SQueryNineIndexReq(HeaderInfo stHeader, HStockUnique[] vStock) {
        this.stHeader = stHeader;
        this.vStock = vStock;
    }

    // 头包
    public HeaderInfo stHeader;

    // 股票列表..
    public HStockUnique[] vStock;

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            _os.write(stHeader, 1);
        }
        if (vStock != null) {
            _os.write(vStock, 2);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        stHeader = (HeaderInfo) _is.read(cache_stHeader, 1, false);
        vStock = (HStockUnique[]) _is.read(cache_vStock, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
