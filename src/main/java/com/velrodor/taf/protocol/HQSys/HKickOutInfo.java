/*
 * Notice built from a login-info struct, a server id string and two int codes, serialized under
 * tags 1 to 4 with no tag 0. Both object fields are written only when non-null, and all four tags
 * are optional on decode.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HKickOutInfo extends JceStruct {
    public HLoginInfo stInfo = null;
    public String sSvrId = "";
    public int eStatus = 0;
    public int eReason = 0;
    /**
     * Static prototype shared by every instance; here it serves only to tell read what struct type
     * sits at tag 1.
     */
    static HLoginInfo defaultInfo = new HLoginInfo();
    static int defaultEStatus = 0;
    static int defaultEReason = 0;

    public HKickOutInfo() {
    }

    public HKickOutInfo(HLoginInfo stInfo, String sSvrId, int eStatus, int eReason) {
        this.stInfo = stInfo;
        this.sSvrId = sSvrId;
        this.eStatus = eStatus;
        this.eReason = eReason;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (null != this.stInfo) {
            _os.write(this.stInfo, 1);
        }

        if (null != this.sSvrId) {
            _os.write(this.sSvrId, 2);
        }

        _os.write(this.eStatus, 3);
        _os.write(this.eReason, 4);

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.stInfo = (HLoginInfo)_is.read(defaultInfo, 1, false);
        this.sSvrId = _is.readString(2, false);
        this.eStatus = _is.read(this.eStatus, 3, false);
        // Both int codes fall back to their current values when absent, so a reused instance can
        // keep codes from an earlier message.
        this.eReason = _is.read(this.eReason, 4, false);

        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
