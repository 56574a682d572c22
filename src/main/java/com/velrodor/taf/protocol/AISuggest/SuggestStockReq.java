/*
 * Request body for the suggestion call, carrying only the maximum number of stocks wanted, at JCE
 * tag 0.
 */
package com.velrodor.taf.protocol.AISuggest;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SuggestStockReq extends JceStruct {
    /**
     * The no-argument constructor leaves this at 6, and readFrom keeps the current value if tag 0
     * is absent.
     */
    public int iMaxNum = 6;

    public SuggestStockReq() {
    }

    public SuggestStockReq(int iMaxNum) {
        this.iMaxNum = iMaxNum;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(iMaxNum, 0);
        out.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        iMaxNum = in.read(iMaxNum, 0, false);
        _jce_double_precision_ = in.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }
}
