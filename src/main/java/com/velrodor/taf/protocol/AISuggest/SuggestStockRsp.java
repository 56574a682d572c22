/*
 * Suggestion reply in JCE form. The return code and message sit at tags 0 and 1 and are both
 * required on read. The stock list at tag 2 is optional and is left out of the output when null.
 */
package com.velrodor.taf.protocol.AISuggest;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SuggestStockRsp extends JceStruct {
    public int iRet = 0;
    public String iMsg = "";
    public SuggestListStock[] vStock = null;

    public SuggestStockRsp() {
    }

    public SuggestStockRsp(int iRet, String iMsg, SuggestListStock[] vStock) {
        this.iRet = iRet;
        this.iMsg = iMsg;
        this.vStock = vStock;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        out.write(iRet, 0);
        out.write(iMsg, 1);
        if (vStock != null) {
            out.write(vStock, 2);
        }
        out.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        iRet = in.read(iRet, 0, true);
        iMsg = in.readString(1, true);
        // The shared one-element cache_vStock array is passed as the template for reading the
        // list.
        vStock = in.read(cache_vStock, 2, false);
        _jce_double_precision_ = in.readResumePrecision();
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    static SuggestListStock[] cache_vStock = new SuggestListStock[1];
    static {
        cache_vStock[0] = new SuggestListStock();
    }
}
