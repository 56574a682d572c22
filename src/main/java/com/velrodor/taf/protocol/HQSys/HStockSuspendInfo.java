/*
 * Nests an HStockUpInfo at tag 1 next to a long at tag 2 in the JCE encoding. The nested struct is
 * dropped on write when null and read as optional. The long is always written, and its read is
 * given the field's current value.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockSuspendInfo extends JceStruct {
    public HStockUpInfo stInfo = null;
    public long lSuspendDate = 0L;

    public HStockSuspendInfo() {
    }

    public HStockSuspendInfo(HStockUpInfo stInfo, long lSuspendDate) {
        this.stInfo = stInfo;
        this.lSuspendDate = lSuspendDate;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        if (null != this.stInfo) {
            os.write((JceStruct) this.stInfo, 1);
        }

        os.write(this.lSuspendDate, 2);
        os.resumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.stInfo = (HStockUpInfo) is.read(stInfoCache, 1, false);
        this.lSuspendDate = is.read(this.lSuspendDate, 2, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    static HStockUpInfo stInfoCache;

    static {
        // A shared sample given to read for tag 1, set up once when the class loads.
        stInfoCache = new HStockUpInfo();
    }

}
