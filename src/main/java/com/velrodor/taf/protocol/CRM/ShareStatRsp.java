/*
 * Response of the share report call: an int result under tag 0 and a message string under tag 1,
 * both optional when read. UserRelationAgent.ShareStatRequest decodes it from the packet's "stRsp"
 * entry, using a new instance as the target type.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ShareStatRsp extends JceStruct {

    public int ret = 0;
    public String message = "";

    public ShareStatRsp() {
    }

    public ShareStatRsp(int ret, String message) {
        this.ret = ret;
        this.message = message;
    }

    @Override
    public void writeTo(JceOutputStream pOutputStream) {
        pOutputStream.savePrecision(_jce_double_precision_);
        pOutputStream.write(this.ret, 0);
        // ret is always written, but the message tag is left out when message is null.
        if (this.message != null) {
            pOutputStream.write(this.message, 1);
        }
        pOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream pInputStream) {
        pInputStream.saveResetPrecision();
        this.ret = pInputStream.read(this.ret, 0, false);
        this.message = pInputStream.readString(1, false);
        _jce_double_precision_ = pInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder pStringBuilder, int pInteger) {
    }
}
