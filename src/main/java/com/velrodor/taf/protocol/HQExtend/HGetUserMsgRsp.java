/*
 * Response struct for user messages: an optional HUserMsg array under tag 1, skipped on write when
 * null.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HGetUserMsgRsp extends JceStruct {
    public HUserMsg[] vMsg;
    /**
     * One-element template array; the HUserMsg placed in it by the static block tells the stream
     * which element type to decode.
     */
    static HUserMsg[] cache_vMsg = new HUserMsg[1];

    static {
        cache_vMsg[0] = new HUserMsg();
    }

    public HGetUserMsgRsp() {
        this.vMsg = null;
    }

    public HGetUserMsgRsp(HUserMsg[] vMsg) {
        this.vMsg = vMsg;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Optional tag 1, decoded using cache_vMsg as the type template.
        this.vMsg = (HUserMsg[]) jceInputStream.read(cache_vMsg, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HUserMsg[] msgs = this.vMsg;
        // A null array writes nothing, leaving tag 1 absent.
        if (msgs != null) {
            jceOutputStream.write(msgs, 1);
        }
        jceOutputStream.resumePrecision();
    }
}
