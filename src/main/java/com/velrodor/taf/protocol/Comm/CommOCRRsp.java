/*
 * Holds the text of a plain character recognition result as a single Jce string at tag 0; it is
 * the payload OCRRsp carries when eType is 0.
 */
package com.velrodor.taf.protocol.Comm;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 普通字符识别返回
 *
 */
public final class CommOCRRsp extends JceStruct {

    // 结果内容
    public String sContent = "";

    public CommOCRRsp() {
    }

    public CommOCRRsp(String sContent) {
        this.sContent = sContent;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(JceStruct._jce_double_precision_);

        // A null sContent writes nothing, so tag 0 is missing for the reader, and readFrom then
        // assigns whatever readString returns for it.
        if (sContent != null) {
            _os.write(sContent, 0);
        }

        _os.resumePrecision();
    }

    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();

        sContent = _is.readString(0, false);

        JceStruct._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
