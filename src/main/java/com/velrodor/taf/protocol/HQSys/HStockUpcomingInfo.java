/*
 * Nests an HStockUpInfo at tag 1, followed by a long at tag 2 and a double at tag 3 in the JCE
 * encoding. The nested struct is left out on write when null, while the long and the double are
 * always written. Every tag is optional on read, and the primitives pass their current values to
 * read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockUpcomingInfo extends JceStruct {
    public HStockUpInfo stInfo = null;
    public long lUpcomingDate = 0L;
    public double dPrice = 0.0;

    public HStockUpcomingInfo() {
    }

    public HStockUpcomingInfo(HStockUpInfo stInfo, long lUpcomingDate, double dPrice) {
        this.stInfo = stInfo;
        this.lUpcomingDate = lUpcomingDate;
        this.dPrice = dPrice;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        if (null != this.stInfo) {
            os.write((JceStruct) this.stInfo, 1);
        }

        os.write(this.lUpcomingDate, 2);
        os.write(this.dPrice, 3);
        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.stInfo = (HStockUpInfo) is.read(stInfoCache, 1, false);
        this.lUpcomingDate = is.read(this.lUpcomingDate, 2, false);
        this.dPrice = is.read(this.dPrice, 3, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static HStockUpInfo stInfoCache;

    static {
        // Built once at class load and shared by every readFrom call as the tag 1 sample.
        stInfoCache = new HStockUpInfo();
    }

}
