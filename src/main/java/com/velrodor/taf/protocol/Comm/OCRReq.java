/*
 * Forms the OCR request body: device info at tag 0, request type at tag 1 and the picture at tag
 * 2, with BaseInfo and PicInfo nested as Jce structs.
 */
package com.velrodor.taf.protocol.Comm;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * OCR请求
 *
 */
public final class OCRReq extends JceStruct {

    // 基本信息
    public BaseInfo stInfo = null;
    // 请求类型
    public int eType = 0;
    // 请求信息
    public PicInfo stContent = null;

    public OCRReq() {
    }

    public OCRReq(BaseInfo stInfo, int eType, PicInfo stContent) {
        this.stInfo = stInfo;
        this.eType = eType;
        this.stContent = stContent;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(JceStruct._jce_double_precision_);

        if (stInfo != null) {
            _os.write(stInfo, 0);
        }
        // eType is a primitive, so it is always written, unlike the two nested structs, which are
        // skipped when null.
        _os.write(eType, 1);
        if (stContent != null) {
            _os.write(stContent, 2);
        }

        _os.resumePrecision();
    }

    /**
     * Static instances passed by every readFrom call as the argument for the nested struct reads.
     */
    static BaseInfo cache_stInfo = new BaseInfo();
    static int cache_eType = 0;
    static PicInfo cache_stContent = new PicInfo();

    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();

        stInfo = (BaseInfo) _is.read(cache_stInfo, 0, false);
        eType = _is.read(eType, 1, false);
        stContent = (PicInfo) _is.read(cache_stContent, 2, false);

        JceStruct._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
