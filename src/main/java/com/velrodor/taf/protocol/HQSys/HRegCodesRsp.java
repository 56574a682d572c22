/*
 * Wraps one HMarketCodes at JCE tag 1, and writes nothing when it is null. Tag 0 is not used.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HRegCodesRsp extends JceStruct {

    static HMarketCodes cache_stInfo = new HMarketCodes();

    public HMarketCodes stInfo = null;

    public HRegCodesRsp() {
    }

    public HRegCodesRsp(HMarketCodes stInfo) {
        this.stInfo = stInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.stInfo != null) {
            _os.write(this.stInfo, 1);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // cache_stInfo serves only as the template for decoding. The result comes back from read
        // and is cast to HMarketCodes.
        this.stInfo = (HMarketCodes) _is.read(cache_stInfo, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder builder, int i) {
    }

}
