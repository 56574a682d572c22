/*
 * A response pair for the JCE wire format: an integer code at tag 0 and a message string at tag 1.
 * Both are written without null checks and both are required on read.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class PushRsp extends JceStruct {
    public int ret = 0;
    public String errMsg = "";

    public PushRsp() {
    }

    public PushRsp(int ret, String errMsg) {
        this.ret = ret;
        this.errMsg = errMsg;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.ret, 0);
        // errMsg has no null check here. It starts as "", so a default response still encodes tag
        // 1.
        jceOutputStream.write(this.errMsg, 1);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Both reads pass true, so neither tag is optional on the receiving side.
        this.ret = jceInputStream.read(this.ret, 0, true);
        this.errMsg = jceInputStream.readString(1, true);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int i) {
    }
}
