/*
 * Carries a numeric result and a message as a JCE struct, with ret at tag 0 and message at tag 1.
 * Both are optional on read, and writeTo omits a null message.
 */
package com.velrodor.taf.protocol.CRM;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class BuildRelationRsp extends JceStruct {

    public int ret = 0;

    public String message = "";

    public BuildRelationRsp() {
    }

    public BuildRelationRsp(int ret, String message) {
        this.ret = ret;
        this.message = message;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(ret, 0);
        if (message != null) {
            _os.write(message, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        // Tag 0 is optional, so a reply that lacks it leaves ret at its current value, which is 0
        // on a fresh instance.
        this.ret = _is.read(ret, 0, false);
        this.message = _is.readString(1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
