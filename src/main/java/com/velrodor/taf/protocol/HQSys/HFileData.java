/*
 * Carries one file result: name, compression flag, changed flag, content bytes, a more-data flag
 * and a checksum, under tags 1 to 6. On read, the name, the changed flag and the remaining flag
 * are required, while the compression flag, the bytes and the checksum are optional. vBuf and
 * sCheckSum are omitted on write when null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 文件数据
 */
public final class HFileData extends JceStruct {

    /**
     * One-byte template so that read decodes tag 4 as a byte array.
     */
    static byte[] cache_vBuf = new byte[1];

    static {
        cache_vBuf[0] = 0;
    }

    /**
     * 文件路径
     */
    public String sFileName = "";
    /**
     * 是否压缩
     */
    public boolean bCompress = true;
    /**
     * 文件是否有改变,如果为false，则vBuf为空
     */
    public boolean bChg = false;
    /**
     * 返回的数据
     */
    public byte[] vBuf = null;
    /**
     * 是否还有剩余数据未返回
     */
    public boolean bRemain = false;
    /**
     * 校验数字
     */
    public String sCheckSum = "";

    /**
     * 构造函数
     */
    public HFileData() {
    }

    public HFileData(String sFileName, boolean bCompress, boolean bChg,
                     byte[] vBuf, boolean bRemain, String sCheckSum) {
        this.sFileName = sFileName;
        this.bCompress = bCompress;
        this.bChg = bChg;
        this.vBuf = vBuf;
        this.bRemain = bRemain;
        this.sCheckSum = sCheckSum;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(sFileName, 1);
        _os.write(bCompress, 2);
        _os.write(bChg, 3);
        if (null != vBuf) {
            _os.write(vBuf, 4);
        }
        // bRemain is always written and is required on read, so a reader can always tell whether
        // more data for this file is still to come.
        _os.write(bRemain, 5);
        if (null != sCheckSum) {
            _os.write(sCheckSum, 6);
        }
        _os.resumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sFileName = _is.readString(1, true);
        bCompress = _is.read(bCompress, 2, false);
        bChg = _is.read(bChg, 3, true);
        vBuf = (byte[]) _is.read(cache_vBuf, 4, false);
        bRemain = _is.read(bRemain, 5, true);
        sCheckSum = _is.readString(6, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

}
