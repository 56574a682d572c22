/*
 * Response holding one FMarketTrendData at JCE tag 0, which is encoded only when non-null.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FMarketTrendRsp extends JceStruct {
    static FMarketTrendData cache_stData;
    public FMarketTrendData stData = null;

    static {
        // Prototype passed to is.read so that tag 0 decodes as an FMarketTrendData.
        FMarketTrendRsp.cache_stData = new FMarketTrendData();
    }

    public FMarketTrendRsp() {
        super();
    }

    public FMarketTrendRsp(final FMarketTrendData stData) {
        super();
        this.stData = stData;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        if (this.stData != null) {
            os.write(this.stData, 0);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        is.saveResetPrecision();
        // Decoding the nested struct walks all nine of its trend members. Their precision save and
        // restore calls therefore nest inside the ones made here.
        this.stData = (FMarketTrendData)is.read(FMarketTrendRsp.cache_stData, 0, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
