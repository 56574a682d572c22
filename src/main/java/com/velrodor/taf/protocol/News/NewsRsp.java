/*
 * Holds the reply to a news request: a return code, a message and an array of NewsSummInfo
 * entries, under tags 0 to 2. ret is always written and is required on read. The message and the
 * array are written only when non-null and are optional when reading.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsRsp extends JceStruct {

    public int ret = 0;

    public String msgInfo = "";

    public NewsSummInfo[] vList = null;

    public NewsRsp() {
    }

    public NewsRsp( int ret, String msgInfo, NewsSummInfo[] vList) {
        this.ret = ret;
        this.msgInfo = msgInfo;
        this.vList = vList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(ret, 0);
        if (msgInfo != null) {
            _os.write(msgInfo, 1);
        }
        if (vList != null) {
            _os.write(vList, 2);
        }
        _os.resumePrecision();
    }

    /**
     * The template array holds one fresh NewsSummInfo so the stream knows the element class to
     * build for tag 2; it is static and shared.
     */
    static NewsSummInfo[] cache_vList;
    static {
        cache_vList = new NewsSummInfo[1];
        cache_vList[0] = new NewsSummInfo();
    }
    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        ret = _is.read(ret, 0, true);
        msgInfo = _is.readString(1, false);
        vList = (NewsSummInfo[]) _is.read(cache_vList, 2, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _ds, int _level) {
    }
}
