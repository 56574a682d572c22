/*
 * Request body for fetching the column list, with a nested BasicInfo at tag 0 and an int type at
 * tag 1, encoded to and decoded from a JCE stream.
 */
package com.velrodor.taf.protocol.MSG;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 获取栏目列表
 */
public final class GetColumnsReq extends JceStruct {
    static BasicInfo cache_basicInfo;
    public BasicInfo basicInfo = null;
    /**
     * type defaults to 1 and, being an int, is always written, whereas basicInfo is null until set
     * and is omitted from the stream while null.
     */
    public int type = 1;

    public GetColumnsReq() {
    }

    public GetColumnsReq(BasicInfo basicInfo, int type) {
        this.basicInfo = basicInfo;
        this.type = type;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (null != basicInfo) {
            jceOutputStream.write(basicInfo, 0);
        }
        jceOutputStream.write(type, 1);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // cache_basicInfo, built in the static block, is passed to read, and the result is cast to
        // BasicInfo.
        basicInfo = (BasicInfo) jceInputStream.read(cache_basicInfo, 0, false);
        type = jceInputStream.read(type, 1, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        cache_basicInfo = new BasicInfo();
    }
}
