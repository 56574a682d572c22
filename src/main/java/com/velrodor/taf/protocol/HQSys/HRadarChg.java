/*
 * Pairs an iMarket number and sCode with a nested RadarChg, encoded at tags 1, 2 and 3.
 * HRadarChgRsp carries an array of these, using one instance as its element template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.protocol.RadarData.RadarChg;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRadarChg extends JceStruct {

    static RadarChg cache_stChg = new RadarChg();

    public int iMarket = 0;

    public String sCode = "";

    public RadarChg stChg = null;

    public HRadarChg() {
    }

    public HRadarChg(int iMarket, String sCode, RadarChg stChg) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.stChg = stChg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.iMarket, 1);
        // Both reference fields are optional on the wire: a null sCode or stChg omits tag 2 or 3.
        // iMarket is always written.
        if (this.sCode != null) {
            _os.write(this.sCode, 2);
        }
        if (this.stChg != null) {
            _os.write(this.stChg, 3);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.iMarket = _is.read(this.iMarket, 1, false);
        this.sCode = _is.readString(2, false);
        // cache_stChg is the template for the nested RadarChg. sCode is read with readString
        // marked optional, unlike the required code field in HRTMinDataReq.
        this.stChg = (RadarChg) _is.read(cache_stChg, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
