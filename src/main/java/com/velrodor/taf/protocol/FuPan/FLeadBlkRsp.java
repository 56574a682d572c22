/*
 * Response wrapping one optional array of SLeadBlkInfo at JCE tag 0.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.protocol.IC.SLeadBlkInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FLeadBlkRsp extends JceStruct {
    static SLeadBlkInfo[] cache_vecData;
    public SLeadBlkInfo[] vecData = null;

    static {
        // Single-element prototype. Only its element type matters to is.read.
        FLeadBlkRsp.cache_vecData = (SLeadBlkInfo[])new SLeadBlkInfo[] { new SLeadBlkInfo() };
    }

    public FLeadBlkRsp() {
        super();
    }

    public FLeadBlkRsp(final SLeadBlkInfo[] vecData) {
        super();
        this.vecData = vecData;
    }

    @Override
    public void writeTo(final JceOutputStream os) {
        os.savePrecision(this._jce_double_precision_);
        // A null vecData writes nothing, so the receiver decodes a message with tag 0 missing.
        if (this.vecData != null) {
            os.write(this.vecData, 0);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(final JceInputStream is) {
        is.saveResetPrecision();
        this.vecData = (SLeadBlkInfo[])is.read(FLeadBlkRsp.cache_vecData, 0, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(final StringBuilder sb, final int level) {
    }
}
