/*
 * Carries a short shtSetcode at tag 1 and an optional nested HCPTMin at tag 2. Nothing is written
 * at tag 0.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegCPTMinRsp extends JceStruct {

    /**
     * The template handed to read when decoding tag 2 into an HCPTMin.
     */
    static HCPTMin cache_cptData = new HCPTMin();

    public short shtSetcode = 0;

    public HCPTMin cptData = null;

    public HRegCPTMinRsp() {
    }

    public HRegCPTMinRsp(short shtSetcode, HCPTMin cptData) {
        this.shtSetcode = shtSetcode;
        this.cptData = cptData;
    }

    /**
     * shtSetcode is always written, while a null cptData omits tag 2.
     */
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.shtSetcode, 1);
        if (this.cptData != null) {
            _os.write(this.cptData, 2);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // shtSetcode falls back to its current value when tag 1 is missing, which is 0 on a new
        // object.
        this.shtSetcode = _is.read(this.shtSetcode, 1, false);
        this.cptData = (HCPTMin) _is.read(cache_cptData, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
