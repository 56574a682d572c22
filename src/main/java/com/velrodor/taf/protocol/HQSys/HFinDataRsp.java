/*
 * Reply carrying financial records as an HFinData array at tag 1, with no tag 0. The array is
 * skipped on write when null and read as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
财务数据应答数据包
 *
 */
public final class HFinDataRsp extends JceStruct {

    public HFinData[] vInfo = null;

    public HFinDataRsp() {
    }

    public HFinDataRsp(HFinData[] vInfo) {
        this.vInfo = vInfo;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (vInfo != null) {
            os.write(vInfo, 1);
        }

        os.resumePrecision();
    }

    /**
     * Single default HFinData used only to tell the stream the element type of tag 1.
     */
    static HFinData[] cache_vInfo = new HFinData[1];
    static {
        cache_vInfo[0] = new HFinData();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        vInfo = (HFinData[]) is.read(cache_vInfo, 1, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
