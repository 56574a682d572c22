/*
 * Holds the reply to a news id list request: a return code, a message, a list of id strings, a
 * version string and an array of stock entries, serialized under tags 0 to 4. writeTo always
 * writes ret and writes the other four only when they are non-null. readFrom reads the fields in
 * the same tag order and fails only when tag 0 is missing.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsIdListRsp extends JceStruct {

    public int ret = 0;

    public String msgInfo = "";

    public String[] vList = null;

    public String version = "";

    public StockInfo[] vStockList = null;

    public NewsIdListRsp() {
    }

    public NewsIdListRsp( int ret, String msgInfo, String[] vList, String version, StockInfo[] vStockList) {
        this.ret = ret;
        this.msgInfo = msgInfo;
        this.vList = vList;
        this.version = version;
        this.vStockList = vStockList;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        // ret has no null case and is written unconditionally, so the reader can require it.
        _os.write(ret, 0);
        if (msgInfo != null) {
            _os.write(msgInfo, 1);
        }
        if (vList != null) {
            _os.write(vList, 2);
        }
        if (version != null) {
            _os.write(version, 3);
        }
        if (vStockList != null) {
            _os.write(vStockList, 4);
        }
        _os.resumePrecision();
    }

    /**
     * Each template is a one-element array whose only element shows the stream the element type
     * (String or StockInfo) to build for tags 2 and 4.
     */
    static String[] cache_vList = new String[1];
    static {
        cache_vList[0] = "";
    }
    static com.velrodor.taf.protocol.News.StockInfo[] cache_vStockList;
    static {
        cache_vStockList = new com.velrodor.taf.protocol.News.StockInfo[1];
        cache_vStockList[0] = new com.velrodor.taf.protocol.News.StockInfo();
    }
    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        ret = _is.read(ret, 0, true);
        msgInfo = _is.readString(1, false);
        vList = (String[]) _is.read(cache_vList, 2, false);
        version = _is.readString(3, false);
        vStockList = (com.velrodor.taf.protocol.News.StockInfo[]) _is.read(cache_vStockList, 4, false);
        // The precision read back is stored on this object, so a later writeTo on the same
        // instance reuses it.
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _ds, int _level) {
    }
}
