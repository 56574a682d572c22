/*
 * Wraps the single int argument iType of the getAppIconMore call and encodes it as JCE tag 0.
 * TerminalConfigAgent.GetAppIconMoreRequest puts it into the packet under "req".
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class getAppIconMoreReq extends JceStruct {

    public int iType = 0;

    public getAppIconMoreReq() {
    }

    public getAppIconMoreReq(int iType) {
        this.iType = iType;
    }

    @Override
    public void writeTo(JceOutputStream pOutputStream) {
        pOutputStream.savePrecision(_jce_double_precision_);
        pOutputStream.write(this.iType, 0);
        pOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream pInputStream) {
        pInputStream.saveResetPrecision();
        // A missing tag 0 leaves iType at its current value, which is 0 on a fresh instance.
        this.iType = pInputStream.read(this.iType, 0, false);
        _jce_double_precision_ = pInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder pStringBuilder, int pInteger) {
    }
}
