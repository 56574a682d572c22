/*
 * Wraps a map of SQtRec quote records keyed by String as tag 1, and serves as the payload of
 * PushStockQtRecRequest.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPushQtRec extends JceStruct {

    /**
     * Prototype map with one String key and a default SQtRec, given to read in readFrom; it is
     * static, so all instances share it.
     */
    static Map<String, SQtRec> cache_mData = new HashMap<String, SQtRec>();
    static {
        // Initializing cache_mData
        String cache__mData_k0 = "";
        SQtRec cache__mData_v0 = new SQtRec();
        cache_mData.put(cache__mData_k0, cache__mData_v0);
    }

    /**
     * Stored by reference from the constructor, and sent by writeTo only when non-null.
     */
    public Map<String, SQtRec> mData = null;

    public SPushQtRec() {
    }

    public SPushQtRec(Map<String, SQtRec> mData) {
        this.mData = mData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (null != this.mData) {
            _os.write(this.mData, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each readFrom overwrites mData with the result for tag 1, dropping any earlier map.
        this.mData = (Map<String, SQtRec>) _is.read(cache_mData, 1, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }
}
