/*
 * Wraps an HStockUpInfo together with a long value for the stream. The nested struct goes under
 * number 1 only when set, and the long always goes under number 2. readFrom reads both with false,
 * passing a static HStockUpInfo as the sample for the nested type.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockDelistInfo extends JceStruct {

    static HStockUpInfo cache_stInfo = new HStockUpInfo();
    public HStockUpInfo stInfo = null;
    public long lTsDate = 0L;

    public HStockDelistInfo() {
    }

    public HStockDelistInfo(HStockUpInfo stInfo, long lTsDate) {
        this.stInfo = stInfo;
        this.lTsDate = lTsDate;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.stInfo) {
            _os.write(this.stInfo, 1);
        }

        _os.write(this.lTsDate, 2);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stInfo = (HStockUpInfo) _is.read(cache_stInfo, 1, false);
        // The long's current value, 0 on a fresh object, is what read is given for number 2.
        this.lTsDate = _is.read(this.lTsDate, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {

    }
}
