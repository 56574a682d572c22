/*
 * Wraps a single double at JCE tag 0, which writeTo writes and readFrom reads back.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FHitBoardCurrent extends JceStruct {
    public double dHit = 0.0d;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        // The value is written even when it is 0.0, so tag 0 always appears in the output.
        jceOutputStream.write(this.dHit, 0);
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // An absent tag keeps dHit at its current value, for example 0.0 on a fresh instance.
        this.dHit = jceInputStream.read(this.dHit, 0, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FHitBoardCurrent() {
    }

    public FHitBoardCurrent(double dHit) {
        this.dHit = dHit;
    }
}
