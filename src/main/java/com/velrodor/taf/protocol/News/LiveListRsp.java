/*
 * Wraps an int result code, a LiveListInfo array and a message string for JCE encoding at tags 0,
 * 1 and 2, writing and reading them in that tag order. Only msgInfo is optional on both sides.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class LiveListRsp extends JceStruct {

    /**
     * Single-slot array filled in the static block below; it is the type example passed to read
     * for tag 1.
     */
    static LiveListInfo[] cache_vList = new LiveListInfo[1];

    static {
        ((LiveListInfo[]) cache_vList)[0] = new LiveListInfo();
    }

    public int ret = 0;

    public LiveListInfo[] vList = null;

    public String msgInfo = "";

    public LiveListRsp() {
    }

    public LiveListRsp(int ret, LiveListInfo[] vList, String msgInfo) {
        this.ret = ret;

        this.vList = vList;

        this.msgInfo = msgInfo;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(ret, 0);
        // Written without a null check, unlike msgInfo, matching the required read of tag 1.
        _os.write(vList, 1);
        if (null != msgInfo) {
            _os.write(msgInfo, 2);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        ret = _is.read(ret, 0, true);
        vList = (LiveListInfo[]) _is.read(cache_vList, 1, true);
        msgInfo = _is.readString( 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
