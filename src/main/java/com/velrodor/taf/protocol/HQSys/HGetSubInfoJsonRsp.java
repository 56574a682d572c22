/*
 * Carries a single string, sInfo, under tag 1 through the JCE stream and back. The field is
 * optional in both directions: a null string is not written, and readFrom reads the tag with
 * required set to false.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetSubInfoJsonRsp extends JceStruct {
    public String sInfo = "";

    public HGetSubInfoJsonRsp() {

    }

    public HGetSubInfoJsonRsp(String sInfo) {
        this.sInfo = sInfo;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        String sInfo = this.sInfo;
        // Skipping the write on null keeps a null from reaching the stream's string write, so tag
        // 1 is simply absent from the output.
        if (sInfo != null) {
            jceOutputStream.write(sInfo, 1);
        }
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.sInfo = jceInputStream.readString(1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {

    }
}
