/*
 * Request for level-2 share-capital changes of a list of stocks. It carries only the common header
 * at tag 0 and the stock list at tag 1. Either field is omitted from the output when null, and
 * readFrom rebuilds both using the static prototypes.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * L2股本变动
 */
public final class HLTGChgReq extends JceStruct {
    /**
     * Static templates shared by every instance; the stream uses them only to learn which types to
     * build for tags 0 and 1.
     */
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static HStockUnique[] cache_vStock = new HStockUnique[1];

    static {
        cache_vStock[0] = new HStockUnique();
    }

    /**
     * 公共请求头
     */
    public HeaderInfo stHeader = null;
    /**
     * 请求代码
     */
    public HStockUnique[] vStock = null;

    public HLTGChgReq() {

    }

    public HLTGChgReq(HeaderInfo stHeader, HStockUnique[] vStock) {
        this.stHeader = stHeader;
        this.vStock = vStock;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        if (null != this.stHeader) {
            _os.write(this.stHeader, 0);
        }

        if (null != this.vStock) {
            _os.write(this.vStock, 1);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        // Both tags are read as optional, so input carrying neither field still decodes without a
        // required-field failure.
        this.stHeader = (HeaderInfo) _is.read(cache_stHeader, 0, false);

        this.vStock = (HStockUnique[]) _is.read(cache_vStock, 1, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
