/*
 * Wraps a map from Integer keys to SLeadBlkInfo arrays as tag 1, and serves as the payload of
 * PushLeadBlkInfoRequest. Its layout matches SPushBlockChangeDataNew, with a different element
 * type.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPushLeadBlkInfo extends JceStruct {

    /**
     * Class-level prototype, key 0 with one default SLeadBlkInfo, passed to read for tag 1 and
     * shared by every readFrom call.
     */
    static Map<Integer, SLeadBlkInfo[]> cache_mData = new HashMap<Integer, SLeadBlkInfo[]>();
    static {
        // Initializing cache_mData
        Integer cache__mData_k0 = Integer.valueOf(0);
        SLeadBlkInfo[] cache__mData_v0 = new SLeadBlkInfo[1];
        cache__mData_v0[0] = new SLeadBlkInfo();
        cache_mData.put(cache__mData_k0, cache__mData_v0);
    }

    /**
     * Null by default, so a freshly built instance writes no tag at all.
     */
    public Map<Integer, SLeadBlkInfo[]> mData = null;

    public SPushLeadBlkInfo() {
    }

    public SPushLeadBlkInfo(Map<Integer, SLeadBlkInfo[]> mData) {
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
        // mData is replaced on each read, not merged with what it held before.
        this.mData = (Map<Integer, SLeadBlkInfo[]>) _is.read(cache_mData, 1, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }
}
