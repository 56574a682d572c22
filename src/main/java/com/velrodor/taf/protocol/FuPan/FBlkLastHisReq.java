/*
 * Request struct that serializes a header, an FStockUnique array and two ints to the JCE tagged
 * format and reads them back. writeTo emits tags 0 to 3 in ascending order and readFrom reads the
 * same tags in the same order, so the tag numbers in both methods must stay paired; every tag is
 * read as optional.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.protocol.HQSys.HeaderInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class FBlkLastHisReq extends JceStruct {
    // Shared static samples that only tell read which struct type and array element type to
    // decode.
    static HeaderInfo cache_stHeader;
    static FStockUnique[] cache_vecStock;
    public HeaderInfo stHeader = null;
    public FStockUnique[] vecStock = null;
    public int iDayNum = 5;
    public int iDate = 0;

    static {
        cache_stHeader = new HeaderInfo();
        cache_vecStock = new FStockUnique[1];
        cache_vecStock[0] = new FStockUnique();
    }

    public FBlkLastHisReq() {}

    public FBlkLastHisReq(final HeaderInfo stHeader, final FStockUnique[] vecStock, final int iDayNum, final int iDate) {
        this.stHeader = stHeader;
        this.vecStock = vecStock;
        this.iDayNum = iDayNum;
        this.iDate = iDate;
    }

    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.stHeader != null) {
            jceOutputStream.write(this.stHeader, 0);
        }
        if (this.vecStock != null) {
            jceOutputStream.write(this.vecStock, 1);
        }
        // Primitives are always written, even at their defaults, while the null references above
        // are skipped and their tags are simply absent.
        jceOutputStream.write(this.iDayNum, 2);
        jceOutputStream.write(this.iDate, 3);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(final JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo)jceInputStream.read(FBlkLastHisReq.cache_stHeader, 0, false);
        this.vecStock = (FStockUnique[])jceInputStream.read((Object[])FBlkLastHisReq.cache_vecStock, 1, false);
        // The current value is the fallback for an absent tag, so on a fresh object iDayNum stays
        // at 5 and iDate at 0.
        this.iDayNum = jceInputStream.read(this.iDayNum, 2, false);
        this.iDate = jceInputStream.read(this.iDate, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(final StringBuilder builder, final int level) {}
}
