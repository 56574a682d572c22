/*
 * Has the same shape as the String-keyed push request, but mData is keyed by Integer, so a reader
 * must expect Integer keys on tag 1; the map of SIndex values is left out when null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPushIndexReq extends JceStruct {
    /**
     * The prototype for tag 1, shared by every instance: key 0 with a fresh SIndex gives read the
     * Integer key type to decode into.
     */
    static Map<Integer, SIndex> cache_mData = new HashMap();
    public Map<Integer, SIndex> mData = null;

    static {
        cache_mData.put(0, new SIndex());
    }

    public SPushIndexReq() {
    }

    public SPushIndexReq(Map<Integer, SIndex> mData) {
        this.mData = mData;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        Map<Integer, SIndex> mData = this.mData;
        if (mData != null) {
            // An empty but non-null map is still written under tag 1.
            jceOutputStream.write(mData, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.mData = (Map) jceInputStream.read(cache_mData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
