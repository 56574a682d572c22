/*
 * Response struct carrying an HSZFYCom array under tag 0. writeTo emits it only when it is
 * non-null, and readFrom reads it back with false as the third argument.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HSZFYComRsp extends JceStruct {
    /**
     * One-slot prototype, seeded with an HSZFYCom by the static block and handed to read for the
     * tag 0 array.
     */
    static HSZFYCom[] cache_vMonit = new HSZFYCom[1];
    public HSZFYCom[] vMonit = null;

    static {
        cache_vMonit[0] = new HSZFYCom();
    }

    public HSZFYComRsp() {
    }

    public HSZFYComRsp(HSZFYCom[] vMonit) {
        this.vMonit = vMonit;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != vMonit) {
            _os.write(vMonit, 0);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        vMonit = (HSZFYCom[]) _is.read(cache_vMonit, 0, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
