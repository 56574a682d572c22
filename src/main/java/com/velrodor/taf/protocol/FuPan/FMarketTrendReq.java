/*
 * Request carrying an optional HeaderInfo at JCE tag 0 and an optional array of FTrendDataType at
 * tag 1, serialised in that order.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.protocol.HQSys.HeaderInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FMarketTrendReq extends JceStruct {
    static HeaderInfo cache_stHeader;
    public HeaderInfo stHeader = null;
    static FTrendDataType[] cache_vecType;
    public FTrendDataType[] vecType = null;

    static {
        FMarketTrendReq.cache_stHeader = new HeaderInfo();
        // The one-element array exists only to tell is.read the element type to decode for tag 1.
        FMarketTrendReq.cache_vecType = (FTrendDataType[])new FTrendDataType[] { new FTrendDataType() };
    }

    public FMarketTrendReq() {
        super();
    }

    public FMarketTrendReq(final HeaderInfo stHeader, final FTrendDataType[] vecType) {
        super();
        this.stHeader = stHeader;
        this.vecType = vecType;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        if (this.stHeader != null) {
            os.write(this.stHeader, 0);
        }
        // Either field may be null and is then left off the wire.
        if (this.vecType != null) {
            os.write(this.vecType, 1);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        is.saveResetPrecision();
        // Both reads are non-required, so a request missing the header or the type list still
        // decodes without error.
        this.stHeader = (HeaderInfo)is.read(FMarketTrendReq.cache_stHeader, 0, false);
        this.vecType = (FTrendDataType[])is.read(FMarketTrendReq.cache_vecType, 1, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
