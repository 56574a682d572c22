/*
 * Reply to the batch financial request, holding an array of HFinData records at tag 1 and a
 * checksum at tag 2. Both are skipped on write when null and read as optional; each array element
 * carries its own nested HFinData encoding.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
批量定长财务数据应答数据包
 *
 */
public final class HFinBatchRsp extends JceStruct {

    public HFinData[] vInfo = null;
    public String sCheckSum = "";

    public HFinBatchRsp() {
    }

    public HFinBatchRsp(HFinData[] vInfo, String sCheckSum) {
        this.vInfo = vInfo;
        this.sCheckSum = sCheckSum;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (vInfo != null) {
            os.write(vInfo, 1);
        }

        if (sCheckSum != null) {
            os.write(sCheckSum, 2);
        }

        os.resumePrecision();
    }

    /**
     * Holds one default HFinData so the stream can tell the element type of the tag 1 array; only
     * its type matters, not its values.
     */
    static HFinData[] cache_vInfo = new HFinData[1];
    static {
        cache_vInfo[0] = new HFinData();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        vInfo = (HFinData[]) is.read(cache_vInfo, 1, false);
        sCheckSum = is.readString(2, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
