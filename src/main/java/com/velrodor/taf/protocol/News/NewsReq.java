/*
 * Carries a request for news items: a base request record, a list type, a starting id, a requested
 * count and an id type, under tags 0 to 4. writeTo omits only beginId, and only when it is null.
 * readFrom requires tags 0 and 1; for the others it falls back to the current field values.
 */
package com.velrodor.taf.protocol.News;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class NewsReq extends JceStruct {

    public ListReqBaseInfo baseInfo = null;

    /**
     * Defaults to 84, but tag 1 is required on read, so this default matters only for requests
     * written from a freshly built object.
     */
    public int listType = 84;

    public String beginId = "";

    /**
     * Defaults to 500; it also stands as the read result when tag 3 is absent from a freshly built
     * request.
     */
    public int reqNum = 500;

    public int idType = 0;

    public NewsReq() {
    }

    public NewsReq( ListReqBaseInfo baseInfo, int listType, String beginId, int reqNum, int idType) {
        this.baseInfo = baseInfo;
        this.listType = listType;
        this.beginId = beginId;
        this.reqNum = reqNum;
        this.idType = idType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(baseInfo, 0);
        _os.write(listType, 1);
        if (beginId != null) {
            _os.write(beginId, 2);
        }
        _os.write(reqNum, 3);
        _os.write(idType, 4);
        _os.resumePrecision();
    }

    /**
     * Shared template that tells the stream to build a ListReqBaseInfo for tag 0.
     */
    static ListReqBaseInfo cache_baseInfo = new ListReqBaseInfo();
    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        baseInfo = (ListReqBaseInfo) _is.read(cache_baseInfo, 0, true);
        listType = _is.read(listType, 1, true);
        beginId = _is.readString(2, false);
        reqNum = _is.read(reqNum, 3, false);
        idType = _is.read(idType, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _ds, int _level) {
    }
}
