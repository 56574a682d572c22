/*
 * Carries a map from integer keys to arrays of SLeadBlkInfo as a JCE struct. It writes the map at
 * tag 1 and reads it back from tag 1, saving the stream's double precision before each pass and
 * restoring it after.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.protocol.IC.SLeadBlkInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SPushLeadBlkInfo extends JceStruct {
    public Map<Integer, SLeadBlkInfo[]> mData = null;

    public SPushLeadBlkInfo() {
    }

    public SPushLeadBlkInfo(Map<Integer, SLeadBlkInfo[]> mData) {
        this.mData = mData;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (mData != null) {
            // A null map writes nothing, so tag 1 is absent from the output rather than written
            // empty.
            jceOutputStream.write(mData, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // cache_mData is passed as the type sample for the map's keys and values, and false marks
        // tag 1 as optional.
        mData = (Map<Integer, SLeadBlkInfo[]>) jceInputStream.read(cache_mData, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    static Map<Integer, SLeadBlkInfo[]> cache_mData = new HashMap<Integer, SLeadBlkInfo[]>();

    static {
        Integer key = 0;
        SLeadBlkInfo[] infos = new SLeadBlkInfo[1];
        SLeadBlkInfo info = new SLeadBlkInfo();
        infos[0] = info;
        cache_mData.put(key, infos);
    }
}
