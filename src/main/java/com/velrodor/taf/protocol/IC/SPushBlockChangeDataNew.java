/*
 * Wraps a map from Integer keys to SBlockChange arrays as tag 1 of a JCE struct, and serves as the
 * payload of PushBlockChangeDataNewRequest. writeTo skips the map when it is null. readFrom
 * replaces mData with the value read for tag 1.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPushBlockChangeDataNew extends JceStruct {

    /**
     * One-entry prototype map, key 0 with a one-element SBlockChange array, built once at class
     * load and handed to read; writeTo never sends it, because it writes mData.
     */
    static Map<Integer, SBlockChange[]> cache_mData = new HashMap<Integer, SBlockChange[]>();
    static {
        // Initializing cache_mData
        Integer cache__mData_k0 = Integer.valueOf(0);
        SBlockChange[] cache__mData_v0 = new SBlockChange[1];
        cache__mData_v0[0] = new SBlockChange();
        cache_mData.put(cache__mData_k0, cache__mData_v0);
    }

    /**
     * 板块异动推送数据
     */
    public Map<Integer, SBlockChange[]> mData = null;

    public SPushBlockChangeDataNew() {
    }

    public SPushBlockChangeDataNew(Map<Integer, SBlockChange[]> mData) {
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
        // The cast is unchecked, so key and value types are not verified here; a mismatch would
        // only show up where the map's entries are used.
        this.mData = (Map<Integer, SBlockChange[]>) _is.read(cache_mData, 1, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }
}
