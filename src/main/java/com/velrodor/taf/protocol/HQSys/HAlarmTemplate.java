/*
 * Holds one alarm template entry and writes and reads it under tags 1 to 3: a subscription type, a
 * template category and the template text. Only the type, at tag 1, is required when reading.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 警报模板配置
 */
public final class HAlarmTemplate extends JceStruct {

    static int cache_eType;

    static int cache_eTemplateType;

    /**
     * 订阅类型
     */
    public int eType = 0;

    /**
     * 模板分类
     */
    public int eTemplateType = 0;

    /**
     * 模板内容
     */
    public String sContent = "";

    public HAlarmTemplate() {
    }

    public HAlarmTemplate(int eType, int eTemplateType, String sContent) {
        this.eType = eType;
        this.eTemplateType = eTemplateType;
        this.sContent = sContent;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // This save-and-reset call pairs with readResumePrecision at the end of the method, whose
        // result is kept in _jce_double_precision_ for the next writeTo.
        _os.saveResetPrecision();
        this.eType = _os.read(this.eType, 1, true);
        this.eTemplateType = _os.read(this.eTemplateType, 2, false);
        this.sContent = _os.readString(3, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.eType, 1);
        _os.write(this.eTemplateType, 2);
        // Null content is skipped rather than written, which the optional read of tag 3 tolerates.
        if (this.sContent != null) {
            _os.write(this.sContent, 3);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
