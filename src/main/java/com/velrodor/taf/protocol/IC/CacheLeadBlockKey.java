/*
 * Wraps one int and moves it through a JCE stream under tag 1, starting from tag 1 rather than 0.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 板块涨跌领先缓存Key
 */
public final class CacheLeadBlockKey extends JceStruct {
    public int iBlockType = 0;

    public CacheLeadBlockKey() {
    }

    public CacheLeadBlockKey(int iBlockType) {
        this.iBlockType = iBlockType;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        // The value is always written. readFrom reads it back as required (true), unlike the
        // optional reads in most sibling structs.
        os.write(iBlockType, 1);

        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // The current iBlockType value is passed as the default, and the tag is flagged as
        // required.
        this.iBlockType = is.read(iBlockType, 1, true);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }
}
