/*
 * Pairs an int market value and a code string with an array of FStockLastHis records, and
 * serializes the three as JCE tags 0, 1 and 2. The static template array tells the reader which
 * element type to build when decoding tag 2. writeTo leaves out any tag whose reference field is
 * null.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FStockLastHisData extends JceStruct {

    public int iMarket = 0;

    public String sCode = "";

    public FStockLastHis[] hisData = null;

    public FStockLastHisData() {
    }

    public FStockLastHisData(int iMarket, String sCode, FStockLastHis[] hisData) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.hisData = hisData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(iMarket, 0);
        // A null sCode or hisData is left out of the stream entirely rather than written as an
        // empty value.
        if (null != sCode) {
            jceOutputStream.write(sCode, 1);
        }
        if (null != hisData) {
            jceOutputStream.write(hisData, 2);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(iMarket, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        // The cast matches the template's array type. The template's single element only tells the
        // reader which struct to decode each element as.
        this.hisData = (FStockLastHis[]) jceInputStream.read(hisDataTemplate, 2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static FStockLastHis[] hisDataTemplate;

    static {
        hisDataTemplate = new FStockLastHis[1];
        FStockLastHis _jce_var = new FStockLastHis();
        hisDataTemplate[0] = _jce_var;
    }
}
