/*
 * Describes one requested file slice: name, start position, checksum, wanted length and
 * compression request, as tags 1 to 5. The strings are skipped when null on write, and every tag
 * is optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 文件信息
 */
public final class HFileInfo extends JceStruct {
    // 全路径文件名
    public String sFileName = "";
    // 文件开始位置
    public int iPos = 0;
    // 校验
    public String sCheckSum = "";
    // 需要文件长度
    public int iLen = 0;
    // 是否要求压缩
    public boolean bCompress = true;

    public HFileInfo() {
    }

    public HFileInfo(String sFileName, int iPos, String sCheckSum, int iLen, boolean bCompress) {
        this.sFileName = sFileName;
        // iPos and iLen together select a byte range; for example, iPos 1000 with iLen 500 asks
        // for the 500 bytes starting at offset 1000.
        this.iPos = iPos;
        this.sCheckSum = sCheckSum;
        this.iLen = iLen;
        this.bCompress = bCompress;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != sFileName) {
            _os.write(sFileName, 1);
        }
        _os.write(iPos, 2);
        if (null != sCheckSum) {
            _os.write(sCheckSum, 3);
        }
        _os.write(iLen, 4);
        // bCompress defaults to true, so a request asks for compressed data unless the caller
        // clears it.
        _os.write(bCompress, 5);
        _os.resumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        sFileName = _is.readString(1, false);
        iPos = _is.read(iPos, 2, false);
        sCheckSum = _is.readString(3, false);
        iLen = _is.read(iLen, 4, false);
        bCompress = _is.read(bCompress, 5, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

}
