/*
 * Holds the three text fields of one wind-vane reading and encodes them by tag. writeTo puts the
 * vane, the up-probability and the advice under tags 0, 1 and 2, and readFrom reads the same tags
 * back in the same order.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 风向标信息
 */
public final class DPFXInfo extends JceStruct {
    /**
     * 风向
     */
    public String sVane = "";
    /**
     * 上涨几率
     */
    public String sUpprob = "";
    /**
     * 投资建议
     */
    public String sAdvise = "";

    public DPFXInfo() {
    }

    public DPFXInfo(String sVane, String sUpprob, String sAdvise) {
        this.sVane = sVane;
        this.sUpprob = sUpprob;
        this.sAdvise = sAdvise;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // Null strings are skipped, so a field set to null leaves its tag out of the output
        // instead of writing an empty value.
        if (null != sVane) {
            _os.write(sVane, 0);
        }
        if (null != sUpprob) {
            _os.write(sUpprob, 1);
        }
        if (null != sAdvise) {
            _os.write(sAdvise, 2);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sVane = _is.readString(0, false);
        sUpprob = _is.readString(1, false);
        sAdvise = _is.readString(2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
