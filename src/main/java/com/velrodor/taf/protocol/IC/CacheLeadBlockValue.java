/*
 * Wraps one SLeadBlkInfo struct and moves it through a JCE stream under tag 1. The struct is
 * written unconditionally and read back as required.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 板块涨跌领先缓存Value
 */
public final class CacheLeadBlockValue extends JceStruct {
    public SLeadBlkInfo sLeadBlkInfo = null;

    /**
     * A static template passed to the reader so it can build the SLeadBlkInfo for tag 1.
     */
    static SLeadBlkInfo defaultLeadBlkInfo = new SLeadBlkInfo();

    public CacheLeadBlockValue() {
    }

    public CacheLeadBlockValue(SLeadBlkInfo sLeadBlkInfo) {
        this.sLeadBlkInfo = sLeadBlkInfo;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        // No null check surrounds this write, unlike the guarded reference fields in the HQSys
        // structs.
        os.write(sLeadBlkInfo, 1);

        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.sLeadBlkInfo = (SLeadBlkInfo) is.read(defaultLeadBlkInfo, 1, true);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }
}
