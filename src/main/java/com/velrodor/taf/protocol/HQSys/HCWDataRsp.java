/*
 * Response struct whose single field is an optional array of SCWData under tag 1; writeTo skips it
 * when null and readFrom decodes it with the one-element cache_vInfo array as the type template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCWDataRsp extends JceStruct {
    static SCWData[] cache_vInfo;

    static {
        cache_vInfo = new SCWData[1];
        cache_vInfo[0] = new SCWData();
    }

    public SCWData[] vInfo = null;

    public HCWDataRsp() {
    }

    public HCWDataRsp(SCWData[] vInfo) {
        this.vInfo = vInfo;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        if (vInfo != null) {
            out.write(vInfo, 1);
        }
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        vInfo = (SCWData[]) in.read(cache_vInfo, 1, false);
        // Stores the precision value the stream hands back, closing the saveResetPrecision call
        // that opened this read.
        _jce_double_precision_ = in.readResumePrecision();
    }
}
