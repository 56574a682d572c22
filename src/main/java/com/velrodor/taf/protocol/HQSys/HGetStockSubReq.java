/*
 * Request for one stock's subscription data, holding a user ID, market, code and an int array of
 * subscription IDs at tags 1 to 4. All four are written without null checks and all are required
 * on read, so every reference field must be non-null before writeTo.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
获取个股的订阅数据
 *
 */
public final class HGetStockSubReq extends JceStruct {

    // 唯一标识
    public String sUid = "";
    public short shtMarket = 0;
    public String sCode = "";
    // 订阅ID
    public int[] vType = null;

    public HGetStockSubReq() {
    }

    public HGetStockSubReq(String sUid, short shtMarket, String sCode, int[] vType) {
        this.sUid = sUid;
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.vType = vType;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(sUid, 1);

        os.write(shtMarket, 2);

        os.write(sCode, 3);

        os.write(vType, 4);

        os.resumePrecision();
    }

    /**
     * Single-element int array that only tells the stream that tag 4 decodes as int[]; the decoded
     * array replaces vType.
     */
    static int[] cache_vType = new int[1];
    static {
        cache_vType[0] = 0;
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        sUid = is.readString(1, true);
        shtMarket = is.read(shtMarket, 2, true);
        sCode = is.readString(3, true);
        vType = (int[]) is.read(cache_vType, 4, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
