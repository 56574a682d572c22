/*
 * Pairs an int eType with an int iStatus, written and read as tags 0 and 1 in that order. Both are
 * always written and both are optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTypeStatusData extends JceStruct {
    static int cache_eType = 0;
    public int eType = 0;
    public int iStatus = 0;

    public HTypeStatusData() {
    }

    public HTypeStatusData(int eType, int iStatus) {
        this.eType = eType;
        this.iStatus = iStatus;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        jos.write(eType, 0);
        jos.write(iStatus, 1);
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // The current field values are passed as fallbacks, which are 0 on a freshly built
        // instance.
        eType = jis.read(eType, 0, false);
        iStatus = jis.read(iStatus, 1, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
