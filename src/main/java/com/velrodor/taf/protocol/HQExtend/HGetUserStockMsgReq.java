/*
 * Request for one user's messages about a given stock. It carries uid, platform, an optional
 * HStock, offset and count under tags 1 to 5. The uid is required on read and always written,
 * while the stock is written only when set.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetUserStockMsgReq extends JceStruct {
    public int ePlatform;
    public int iNum;
    public long iStart;
    public String sUid;
    public HStock stStock;
    static int cache_ePlatform = 0;
    /**
     * Template HStock passed to the stream when decoding tag 3.
     */
    static HStock cache_stStock = new HStock();

    public HGetUserStockMsgReq() {
        this.sUid = "";
        this.ePlatform = 3;
        // The stock starts as null, so a default request omits tag 3 unless a caller assigns one.
        this.stStock = null;
        this.iStart = 0L;
        // Same paging defaults as HGetUserMsgReq: offset 0 and 20 items.
        this.iNum = 20;
    }

    public HGetUserStockMsgReq(String sUid, int ePlatform, HStock stStock, long iStart, int iNum) {
        this.sUid = sUid;
        this.ePlatform = ePlatform;
        this.stStock = stStock;
        this.iStart = iStart;
        this.iNum = iNum;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The uid is the only field read with the require flag set.
        this.sUid = jceInputStream.readString(1, true);
        this.ePlatform = jceInputStream.read(this.ePlatform, 2, false);
        // The stock takes tag 3, so offset and count move to tags 4 and 5 here. This differs from
        // the 3 and 4 used by HGetUserMsgReq.
        this.stStock = (HStock) jceInputStream.read(cache_stStock, 3, false);
        this.iStart = jceInputStream.read(this.iStart, 4, false);
        this.iNum = jceInputStream.read(this.iNum, 5, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // No null check on sUid; it must be non-null when writing.
        jceOutputStream.write(this.sUid, 1);
        jceOutputStream.write(this.ePlatform, 2);
        HStock stock = this.stStock;
        // A null stock is skipped, and tags 4 and 5 follow directly after tag 2.
        if (stock != null) {
            jceOutputStream.write(stock, 3);
        }
        jceOutputStream.write(this.iStart, 4);
        jceOutputStream.write(this.iNum, 5);
        jceOutputStream.resumePrecision();
    }
}
