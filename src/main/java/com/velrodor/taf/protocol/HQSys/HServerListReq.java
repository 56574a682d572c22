/*
 * Carries a request made of a header, a local MD5 string and an integer type between objects and a
 * JCE tagged stream. writeTo emits tags 0 to 2 and readFrom fills the fields back from the same
 * tags.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HServerListReq extends JceStruct {

    static HeaderInfo cache_stHeader = new HeaderInfo();

    static int cache_eType = 0;

    // 头信息
    public HeaderInfo stHeader = null;

    // 本地的MD5
    public String sMD5 = "";

    // 请求类型
    public int eType = 0;

    public HServerListReq() {
    }

    public HServerListReq(HeaderInfo stHeader, String sMD5, int eType) {
        this.stHeader = stHeader;
        this.sMD5 = sMD5;
        this.eType = eType;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        jceos.write(stHeader, 0);
        // A null sMD5 is skipped, which leaves tag 1 out of the stream.
        if (null != sMD5) {
            jceos.write(sMD5, 1);
        }
        jceos.write(eType, 2);
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        // Tag 0 is passed as required and tags 1 and 2 as optional. cache_stHeader only supplies
        // the type that the header is decoded into.
        this.stHeader = (HeaderInfo) jceis.read(cache_stHeader, 0, true);
        this.sMD5 = jceis.readString(1, false);
        this.eType = jceis.read(eType, 2, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    /**
     * display appends nothing, so debug output built through it shows no fields.
     */
    public void display(StringBuilder sb, int unused) {
    }
}
