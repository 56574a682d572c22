/*
 * Wraps one array of stock entries and moves it through a JCE stream under tag 0. If the array is
 * null, writeTo writes nothing between the precision calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 行情系统接口：联想响应
 *
 */
public final class SuggestRsp extends JceStruct {
    public SuggestStock[] vStkSuggests = null;

    /**
     * A one-element static template, filled with an empty SuggestStock by the static block, that
     * readFrom hands to the reader for tag 0.
     */
    static SuggestStock[] defaultStkSuggests = new SuggestStock[1];

    static {
        defaultStkSuggests[0] = new SuggestStock();
    }

    public SuggestRsp() {
    }

    public SuggestRsp(SuggestStock[] vStkSuggests) {
        this.vStkSuggests = vStkSuggests;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (null != vStkSuggests) {
            os.write(vStkSuggests, 0);
        }

        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // Tag 0 is optional here. When it is absent, the field takes whatever the reader returns
        // for the template.
        this.vStkSuggests = (SuggestStock[]) is.read(defaultStkSuggests, 0, false);
        this._jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }
}
