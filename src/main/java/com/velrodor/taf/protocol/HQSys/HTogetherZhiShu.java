/*
 * Packs four values under tags 1 to 4: a long, a double and two ints. All four are written
 * unconditionally and read as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTogetherZhiShu extends JceStruct {
    public long uiVolInStock = 0L;
    public double fYClose = 0.0D;
    public int usUp = 0;
    public int usDown = 0;

    public HTogetherZhiShu() {
    }

    public HTogetherZhiShu(long uiVolInStock, double fYClose, int usUp, int usDown) {
        this.uiVolInStock = uiVolInStock;
        this.fYClose = fYClose;
        this.usUp = usUp;
        this.usDown = usDown;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(uiVolInStock, 1);
        _os.write(fYClose, 2);

        _os.write(usUp, 3);
        _os.write(usDown, 4);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each read passes the field's current value as the default. An instance reused across
        // reads therefore keeps earlier values for any tag the new input lacks.
        uiVolInStock = _is.read(uiVolInStock, 1, false);
        fYClose = _is.read(fYClose, 2, false);

        usUp = _is.read(usUp, 3, false);
        usDown = _is.read(usDown, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
