/*
 * Carries three long values under tags 1 to 3 and moves them through the JCE stream in the same
 * tag order on read and write.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCPTMin
extends JceStruct {
    public long uiTradeSeq = 0L;
    public long uiTradeDate = 0L;
    public long uiTradeTime = 0L;

    public HCPTMin() {
    }

    public HCPTMin(long uiTradeSeq, long uiTradeDate, long uiTradeTime) {
        this.uiTradeSeq = uiTradeSeq;
        this.uiTradeDate = uiTradeDate;
        this.uiTradeTime = uiTradeTime;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // All three tags are optional and take the current values as defaults. A partial message
        // therefore updates only the fields it contains, which matters if readFrom runs on an
        // object that already holds data.
        this.uiTradeSeq = jceInputStream.read(this.uiTradeSeq, 1, false);
        this.uiTradeDate = jceInputStream.read(this.uiTradeDate, 2, false);
        this.uiTradeTime = jceInputStream.read(this.uiTradeTime, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.uiTradeSeq, 1);
        jceOutputStream.write(this.uiTradeDate, 2);
        jceOutputStream.write(this.uiTradeTime, 3);
        jceOutputStream.resumePrecision();
    }
}
