/*
 * Wraps a list of StockInfoSM entries as a single array at tag 0, read as required. writeTo writes
 * codeList as it is, and readFrom decodes it using the static prototype array.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class CodeListValue extends JceStruct {
    /**
     * 股票列表
     */
    public StockInfoSM[] codeList = null;

    public CodeListValue() {
    }

    public CodeListValue(StockInfoSM[] codeList) {
        this.codeList = codeList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(codeList, 0);
        _os.resumePrecision();
    }

    /**
     * Its single element is the prototype that tells the reader what each array entry decodes
     * into.
     */
    static StockInfoSM[] cache_codeList = new StockInfoSM[1];

    static {
        cache_codeList[0] = new StockInfoSM();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        codeList = (StockInfoSM[]) _is.read(cache_codeList, 0, true);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
