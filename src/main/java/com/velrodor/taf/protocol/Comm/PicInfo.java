/*
 * Describes an uploaded picture, with its name at tag 0, its file type at tag 1 and its raw bytes
 * at tag 2; OCRReq nests it as stContent.
 */
package com.velrodor.taf.protocol.Comm;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 图片信息
 *
 */
public final class PicInfo extends JceStruct {

    // 文件名字
    public String sPicName = "";
    // 文件类型
    public int eFileType = 0;
    // 图片内容
    public byte[] vtContent = null;

    public PicInfo() {
    }

    public PicInfo(String sPicName, int eFileType, byte[] vtContent) {
        this.sPicName = sPicName;
        this.eFileType = eFileType;
        this.vtContent = vtContent;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(JceStruct._jce_double_precision_);

        if (sPicName != null) {
            _os.write(sPicName, 0);
        }
        _os.write(eFileType, 1);
        // Content bytes are skipped when null, and the default is null, so a PicInfo built with
        // the empty constructor sends no content tag.
        if (vtContent != null) {
            _os.write(vtContent, 2);
        }
        _os.resumePrecision();
    }

    static int cache_eFileType = 0;
    /**
     * A one-element array passed as the argument for the byte array read at tag 2; the static
     * block sets its only element to zero.
     */
    static byte[] cache_vtContent = new byte[1];
    static {cache_vtContent[0] = (byte) (0);
    }

    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();

        sPicName = _is.readString(0, false);
        eFileType = _is.read(eFileType, 1, false);
        vtContent = (byte[]) _is.read(cache_vtContent, 2, false);

        JceStruct._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
