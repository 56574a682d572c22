/*
 * Pairs an iMarket number and sCode with a nested RadarQt, encoded at tags 1, 2 and 3. HRadarQtRsp
 * holds an array of these and uses one instance as the element template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.protocol.RadarData.RadarQt;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRadarQt extends JceStruct {

    static RadarQt cache_stQt = new RadarQt();

    public int iMarket = 0;

    public String sCode = "";

    public RadarQt stQt = null;

    public HRadarQt() {
    }

    public HRadarQt(int iMarket, String sCode, RadarQt stQt) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.stQt = stQt;
    }

    /**
     * iMarket is always written. A null sCode or stQt omits tag 2 or 3 instead of writing a value.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.iMarket, 1);
        if (this.sCode != null) {
            _os.write(this.sCode, 2);
        }
        if (this.stQt != null) {
            _os.write(this.stQt, 3);
        }
        _os.resumePrecision();
    }

    /**
     * All three tags are optional. cache_stQt serves as the template for decoding the nested
     * RadarQt at tag 3, and readString handles tag 2.
     */
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.iMarket = _is.read(this.iMarket, 1, false);
        this.sCode = _is.readString(2, false);
        this.stQt = (RadarQt) _is.read(cache_stQt, 3, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
