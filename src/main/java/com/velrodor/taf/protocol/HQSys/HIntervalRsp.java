/*
 * Response pairing a boolean flag with a long value, written under tags 1 and 2; no tag 0 is used.
 * readFrom must read those same two tags.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HIntervalRsp extends JceStruct {
    public boolean bTrading = false;
    public long lInterval = 0L;

    public HIntervalRsp() {
    }

    public HIntervalRsp(boolean bTrading, long lInterval) {
        this.bTrading = bTrading;
        this.lInterval = lInterval;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.bTrading, 1);
        _os.write(this.lInterval, 2);

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Both tags are optional, so a reply that lacks them leaves false and 0 in a fresh
        // instance.
        this.bTrading = _is.read(this.bTrading, 1, false);
        this.lInterval = _is.read(this.lInterval, 2, false);

        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
