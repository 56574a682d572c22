/*
 * Response carrying an array of HZHRankData rows at tag 1; a null vRank is omitted on write.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HZHRankRsp extends JceStruct {
    /**
     * A one-element array whose single entry, filled by the static block below, is the prototype
     * readFrom hands to the stream to give it the element type.
     */
    static HZHRankData[] cache_vRank = new HZHRankData[1];

    public HZHRankData[] vRank = null;

    // Prototype element used by the stream to read the array
    static {
        HZHRankData data = new HZHRankData();
        cache_vRank[0] = data;
    }

    public HZHRankRsp() {
    }

    public HZHRankRsp(HZHRankData[] vRank) {
        this.vRank = vRank;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        HZHRankData[] vRank;
        vRank = this.vRank;
        if (vRank != null)
            _os.write(vRank, 1);
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // The decoded array replaces vRank outright.
        this.vRank = (HZHRankData[]) _is.read(cache_vRank, 1, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
