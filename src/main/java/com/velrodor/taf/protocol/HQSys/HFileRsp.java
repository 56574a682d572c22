/*
 * File download reply as a JCE struct using tags 1 to 4, with no tag 0. The change flag and the
 * remain flag are always written and are read as required. The byte buffer and the checksum are
 * written only when non-null and are read as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
服务文件下载应答
 *
 */
public final class HFileRsp extends JceStruct {

    public boolean bChg = false;
    public byte[] vBuf = null;
    public boolean bRemain = false;
    public String sCheckSum = "";

    public HFileRsp() {
    }

    public HFileRsp(boolean bChg, byte[] vBuf, boolean bRemain, String sCheckSum) {
        this.bChg = bChg;
        this.vBuf = vBuf;
        this.bRemain = bRemain;
        this.sCheckSum = sCheckSum;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(bChg, 1);

        if (vBuf != null) {
            os.write(vBuf, 2);
        }

        os.write(bRemain, 3);

        if (sCheckSum != null) {
            os.write(sCheckSum, 4);
        }

        os.resumePrecision();
    }

    /**
     * One-element array used only as a type prototype, so that tag 2 decodes as a byte array; its
     * single zero byte is never the result.
     */
    static byte[] cache_vBuf = new byte[1];
    static {
        cache_vBuf[0] = (byte) 0;
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        bChg = is.read(bChg, 1, true);
        vBuf = (byte[]) is.read(cache_vBuf, 2, false);
        bRemain = is.read(bRemain, 3, true);
        sCheckSum = is.readString(4, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
