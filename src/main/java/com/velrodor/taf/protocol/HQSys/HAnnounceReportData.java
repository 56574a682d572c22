/*
 * Wraps a single user feedback message and moves it to and from a stream under tag 1, which is
 * optional on read and skipped on write when the message is null.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 推送用户问题反馈
 */
public final class HAnnounceReportData extends JceStruct {

    /**
     * 用户消息
     */
    public String sContent = "";

    public HAnnounceReportData() {
    }

    public HAnnounceReportData(String sContent) {
        this.sContent = sContent;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // The save-and-reset call and the closing readResumePrecision bracket the field read, and
        // the closing call's result becomes this object's _jce_double_precision_.
        _os.saveResetPrecision();
        this.sContent = _os.readString(1, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (this.sContent != null) {
            _os.write(this.sContent, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
