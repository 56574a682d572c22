/*
 * Market code-table push: market number, a full-or-incremental flag, a checksum string, and four
 * arrays for listed, delisted, upcoming and suspended securities, at JCE tags 1 to 7. Each array
 * is written only when non-null and read as optional, with a one-element static array telling the
 * reader its element type. readFrom pulls the fields in the same tag order that writeTo emits
 * them.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 市场入围证券码表推送
 *
 */
public final class HMarketCodes extends JceStruct {
    static HStockUpInfo[] cache_vInfo;

    static HStockDelistInfo[] cache_vDelist;

    static HStockUpcomingInfo[] cache_vUpcoming;

    static HStockSuspendInfo[] cache_vSuspend;
    static {
        // Four separate templates are needed because each array holds a different element type.
        cache_vInfo = new HStockUpInfo[1];
        cache_vInfo[0] = new HStockUpInfo();
        cache_vDelist = new HStockDelistInfo[1];
        cache_vDelist[0] = new HStockDelistInfo();
        cache_vUpcoming = new HStockUpcomingInfo[1];
        cache_vUpcoming[0] = new HStockUpcomingInfo();
        cache_vSuspend = new HStockSuspendInfo[1];
        cache_vSuspend[0] = new HStockSuspendInfo();
    }
    /**
     * 市场号
     */
    public short shtSetCode = 0;
    /**
     * 同步变化标记：0--表示全量码表；1--表示同步的变化码表
     */
    public short shtFlag = 0;
    /**
     * 有效校验MD5
     */
    public String sCheckSum = "";
    /**
     * 上市信息
     */
    public HStockUpInfo[] vInfo = null;
    /**
     * 退市信息
     */
    public HStockDelistInfo[] vDelist = null;
    /**
     * 待上市信息
     */
    public HStockUpcomingInfo[] vUpcoming = null;
    /**
     * 停牌信息
     */
    public HStockSuspendInfo[] vSuspend = null;

    public HMarketCodes() {
    }

    public HMarketCodes(short shtSetCode, short shtFlag, String sCheckSum, HStockUpInfo[] vInfo, HStockDelistInfo[] vDelist, HStockUpcomingInfo[] vUpcoming, HStockSuspendInfo[] vSuspend) {
        this.shtSetCode = shtSetCode;
        this.shtFlag = shtFlag;
        this.sCheckSum = sCheckSum;
        this.vInfo = vInfo;
        this.vDelist = vDelist;
        this.vUpcoming = vUpcoming;
        this.vSuspend = vSuspend;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtSetCode, 1);
        // shtFlag is written even when 0, so a full-table message still carries tag 2.
        _os.write(shtFlag, 2);
        // A null checksum is omitted, while the default empty string is still written under tag 3.
        if (null != sCheckSum) {
            _os.write(sCheckSum, 3);
        }
        if (null != vInfo) {
            _os.write(vInfo, 4);
        }
        if (null != vDelist) {
            _os.write(vDelist, 5);
        }
        if (null != vUpcoming) {
            _os.write(vUpcoming, 6);
        }
        if (null != vSuspend) {
            _os.write(vSuspend, 7);
        }
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        shtSetCode = _is.read(shtSetCode, 1, false);
        shtFlag = _is.read(shtFlag, 2, false);
        sCheckSum = _is.readString(3, false);
        // Absent arrays at tags 4 to 7 are allowed because every read here is optional, so a
        // message with only a suspension list still decodes.
        vInfo = (HStockUpInfo[]) _is.read(cache_vInfo, 4, false);
        vDelist = (HStockDelistInfo[]) _is.read(cache_vDelist, 5, false);
        vUpcoming = (HStockUpcomingInfo[]) _is.read(cache_vUpcoming, 6, false);
        vSuspend = (HStockSuspendInfo[]) _is.read(cache_vSuspend, 7, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

}
