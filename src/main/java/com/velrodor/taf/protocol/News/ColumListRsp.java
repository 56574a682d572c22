/*
 * Carries the column list reply status: a return code at tag 0, read as required, and an optional
 * message at tag 1. It has no list field of its own; only the code and the message travel in it.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 栏目列表回包
 * 栏目列表
 */
public final class ColumListRsp extends JceStruct {
    /**
     * 返回错误码
     */
    public int ret = 0;
    /**
     * 返回错误信息
     */
    public String msgInfo = "";

    public ColumListRsp() {
    }

    public ColumListRsp(int ret, String msgInfo) {
        this.ret = ret;
        this.msgInfo = msgInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(ret, 0);
        // A null message is skipped rather than written, which the optional read at tag 1 accepts.
        if (msgInfo != null) {
            _os.write(msgInfo, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        ret = _is.read(ret, 0, true);
        msgInfo = _is.readString(1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
