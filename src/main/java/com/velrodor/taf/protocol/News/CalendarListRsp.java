/*
 * Wraps a calendar list reply: an error code at tag 0, an array of CalendarInfo at tag 1 and an
 * error message at tag 2. Both the code and the list are read as required, while the message is
 * optional.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class CalendarListRsp extends JceStruct {
    /**
     * 返回错误码
     */
    public int ret = 0;
    /**
     * 返回列表
     */
    public CalendarInfo[] vList = null;
    /**
     * 返回错误信息
     */
    public String msgInfo = "";

    public CalendarListRsp() {
    }

    public CalendarListRsp(int ret, CalendarInfo[] vList, String msgInfo) {
        this.ret = ret;
        this.vList = vList;
        this.msgInfo = msgInfo;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(ret, 0);
        _os.write(vList, 1);
        // The message is only written when non-null, matching its optional read at tag 2.
        if (msgInfo != null) {
            _os.write(msgInfo, 2);
        }
        _os.resumePrecision();
    }

    /**
     * One-element prototype array whose entry gives the reader the element type.
     */
    static CalendarInfo[] cache_vList = new CalendarInfo[1];

    static {
        cache_vList[0] = new CalendarInfo();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        ret = _is.read(ret, 0, true);
        vList = (CalendarInfo[]) _is.read(cache_vList, 1, true);
        msgInfo = _is.readString(2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
