/*
 * Groups three strings, sRightId, sBeginDate and sEndDate, and serializes them under tags 1, 2 and
 * 3; no field uses tag 0.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRigthUnit extends JceStruct {
    public String sRightId = "";
    public String sBeginDate = "";
    public String sEndDate = "";

    public HRigthUnit() {
    }

    public HRigthUnit(String sRightId, String sBeginDate, String sEndDate) {
        this.sRightId = sRightId;
        this.sBeginDate = sBeginDate;
        this.sEndDate = sEndDate;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Each string is written only when non-null, so a field set to null is absent from the
        // output, while an empty string is still written.
        if (null != sRightId) {
            _os.write(sRightId, 1);
        }
        if (null != sBeginDate) {
            _os.write(sBeginDate, 2);
        }
        if (null != sEndDate) {
            _os.write(sEndDate, 3);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // All three reads pass false as the third argument, matching writeTo, which leaves out any
        // null string.
        sRightId = _is.readString(1, false);
        sBeginDate = _is.readString(2, false);
        sEndDate = _is.readString(3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
