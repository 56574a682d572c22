/*
 * Holds three double ratios and serialises them as JCE tags 0, 1 and 2. All three are written
 * unconditionally, since primitives cannot be null.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FIndexCurrent extends JceStruct {
    public double dSHRatio;
    public double dSH50Ratio;
    public double dCYRatio;

    public FIndexCurrent() {
        super();
        this.dSHRatio = 0.0;
        this.dSH50Ratio = 0.0;
        this.dCYRatio = 0.0;
    }

    public FIndexCurrent(final double dSHRatio, final double dSH50Ratio, final double dCYRatio) {
        super();
        this.dSHRatio = 0.0;
        this.dSH50Ratio = 0.0;
        this.dCYRatio = 0.0;
        this.dSHRatio = dSHRatio;
        this.dSH50Ratio = dSH50Ratio;
        this.dCYRatio = dCYRatio;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        // Saves this struct's double precision on the stream before any field is written.
        // resumePrecision must stay the last call so that every double here is written under it.
        os.savePrecision(this._jce_double_precision_);
        os.write(this.dSHRatio, 0);
        os.write(this.dSH50Ratio, 1);
        os.write(this.dCYRatio, 2);
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        is.saveResetPrecision();
        // Each read passes the field's current value and required=false, so a missing tag does not
        // fail the decode. The tag numbers must match those used in writeTo.
        this.dSHRatio = is.read(this.dSHRatio, 0, false);
        this.dSH50Ratio = is.read(this.dSH50Ratio, 1, false);
        this.dCYRatio = is.read(this.dCYRatio, 2, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
