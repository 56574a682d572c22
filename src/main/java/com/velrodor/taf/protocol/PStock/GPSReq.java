/*
 * Request body for fetching the user's stock list, with an access token at tag 0, an incremental
 * flag at tag 1 and an optional client data version at tag 2. writeTo and readFrom use the same
 * tags, with only the version being optional.
 */
package com.velrodor.taf.protocol.PStock;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 定义结构体GPSReq(getMyStock)
 * 获取股票列表接口GetMyStock相应请求包
 *
 */
public final class GPSReq extends JceStruct {
    /**
     * accessToken
     */
    public String accessToken = "";
    /**
     * 是否增量获取
     */
    public boolean inc = true;
    /**
     * 客户端当前数据版本号，非必选
     */
    public String version = "";

    public GPSReq() {
    }

    public GPSReq(String accessToken, boolean inc, String version) {
        this.accessToken = accessToken;
        this.inc = inc;
        this.version = version;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(accessToken, 0);
        os.write(inc, 1);
        // A null version is simply not written, leaving tag 2 absent. This is why readFrom reads
        // tag 2 with required set to false.
        if (null != version) {
            os.write(version, 2);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        accessToken = is.readString(0, true);
        // The inc flag is mandatory on read even though it defaults to true in a new instance.
        inc = is.read(inc, 1, true);
        version = is.readString(2, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder sb, int level) {
    }

}
