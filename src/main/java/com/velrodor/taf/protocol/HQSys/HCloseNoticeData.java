/*
 * Carries two optional arrays of long values, vReqId at tag 1 and vUserConn at tag 2. writeTo
 * emits each only when non-null, so either tag may be missing from the output, and readFrom
 * decodes both independently with one-element long arrays as type templates.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HCloseNoticeData extends JceStruct {
    static long[] cache_vReqId;
    static long[] cache_vUserConn;

    static {
        // The zero entries only mark the element type as long for in.read.
        cache_vReqId = new long[1];
        cache_vReqId[0] = 0;
        cache_vUserConn = new long[1];
        cache_vUserConn[0] = 0;
    }

    public long[] vReqId = null;

    public long[] vUserConn = null;

    public HCloseNoticeData() {
    }

    public HCloseNoticeData(long[] vReqId, long[] vUserConn) {
        this.vReqId = vReqId;
        this.vUserConn = vUserConn;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.savePrecision(_jce_double_precision_);
        if (vReqId != null) {
            out.write(vReqId, 1);
        }
        if (vUserConn != null) {
            out.write(vUserConn, 2);
        }
        out.resumePrecision();
    }

    @Override
    public void display(StringBuilder displayStream, int level) {
    }

    @Override
    public void readFrom(JceInputStream in) {
        in.saveResetPrecision();
        vReqId = (long[]) in.read(cache_vReqId, 1, false);
        vUserConn = (long[]) in.read(cache_vUserConn, 2, false);
        _jce_double_precision_ = in.readResumePrecision();
    }
}
