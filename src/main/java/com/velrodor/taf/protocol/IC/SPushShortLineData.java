/*
 * Wraps a map from Integer keys to SShortLineStrategyNew arrays as tag 1, and serves as the
 * payload of PushShortLineDataRequest. writeTo and readFrom touch only that one tag.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPushShortLineData extends JceStruct {

    /**
     * Static prototype in which key 0 maps to a one-element array holding a default
     * SShortLineStrategyNew; it is handed to read for tag 1.
     */
    static Map<Integer, SShortLineStrategyNew[]> cache_mData = new HashMap<Integer, SShortLineStrategyNew[]>();
    static {
        // Initializing cache_mData
        Integer cache__mData_k0 = Integer.valueOf(0);
        SShortLineStrategyNew[] cache__mData_v0 = new SShortLineStrategyNew[1];
        cache__mData_v0[0] = new SShortLineStrategyNew();
        cache_mData.put(cache__mData_k0, cache__mData_v0);
    }

    /**
     * 短线信号
     */
    public Map<Integer, SShortLineStrategyNew[]> mData = null;

    public SPushShortLineData() {
    }

    /**
     * Keeps the caller's map itself, so entries added before writeTo runs are still written.
     */
    public SPushShortLineData(Map<Integer, SShortLineStrategyNew[]> mData) {
        this.mData = mData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        // A null map means tag 1 is missing from the output.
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
        this.mData = (Map<Integer, SShortLineStrategyNew[]>) _is.read(cache_mData, 1, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }
}
