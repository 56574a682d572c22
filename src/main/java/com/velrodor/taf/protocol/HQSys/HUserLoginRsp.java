/*
 * Returns an int eStatus at tag 1 and a message string at tag 2, with no tag 0. The message is
 * written only when non-null, and both tags are optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HUserLoginRsp extends JceStruct {
    static int cache_eStatus = 0;
    public int eStatus = 0;
    public String sMsg = "";

    public HUserLoginRsp() {
    }

    public HUserLoginRsp(int eStatus, String sMsg) {
        this.eStatus = eStatus;
        this.sMsg = sMsg;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        jos.write(eStatus, 1);
        if (sMsg != null) {
            jos.write(sMsg, 2);
        }
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        // The current eStatus is passed as the fallback, which is 0 on a new instance.
        eStatus = jis.read(eStatus, 1, false);
        sMsg = jis.readString(2, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
