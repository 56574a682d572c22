/*
 * Serializes a String-keyed map of FBlockStockZT values under JCE tag 0, with the same layout as
 * FStockUnZTMap but a different value type. A null map writes nothing. The static one-entry
 * template exists only to give the reader the key and value types.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class FStockZTMap extends JceStruct {

    public Map<String, FBlockStockZT> stockMap = null;

    public FStockZTMap() {
    }

    public FStockZTMap(Map<String, FBlockStockZT> stockMap) {
        this.stockMap = stockMap;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (null != stockMap) {
            jceOutputStream.write(stockMap, 0);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The map type in this cast must match the declared types of stockMapTemplate, which the
        // reader used to build the result.
        this.stockMap = (Map<String, FBlockStockZT>) jceInputStream.read(stockMapTemplate, 0, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    static Map<String, FBlockStockZT> stockMapTemplate;

    static {
        stockMapTemplate = new HashMap<String, FBlockStockZT>();
        FBlockStockZT _jce_var = new FBlockStockZT();
        stockMapTemplate.put("", _jce_var);
    }
}
