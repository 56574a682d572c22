/*
 * Groups SNrgIndexData records under a market and a code, keyed by Integer in mData, and writes
 * the three fields as tags 1, 2 and 3. The String and the map are both left out of the output when
 * null, while shtMarket is always written.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SNrgIndex extends JceStruct {
    /**
     * A static template shared across instances and used only by readFrom for tag 3; its one entry
     * pairs key 0 with an empty SNrgIndexData to show the types.
     */
    static Map<Integer, SNrgIndexData> cache_mData = new HashMap();
    public short shtMarket = 0;
    public String sCode = "";
    public Map<Integer, SNrgIndexData> mData = null;

    static {
        cache_mData.put(0, new SNrgIndexData());
    }

    public SNrgIndex() {
    }

    public SNrgIndex(short shtMarket, String sCode, Map<Integer, SNrgIndexData> mData) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.mData = mData;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.shtMarket, 1);
        String sCode = this.sCode;
        if (sCode != null) {
            jceOutputStream.write(sCode, 2);
        }
        Map<Integer, SNrgIndexData> mData = this.mData;
        if (mData != null) {
            jceOutputStream.write(mData, 3);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.shtMarket = jceInputStream.read(this.shtMarket, 1, false);
        // Tags must be read in the order writeTo writes them: 1, then 2, then 3.
        this.sCode = jceInputStream.readString(2, false);
        this.mData = (Map) jceInputStream.read(cache_mData, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
