/*
 * Holds one security's share-capital change record: market, code, a version number and the list of
 * changes. These go under tags 1 to 4, and tag 0 is not used. writeTo omits a null code or a null
 * change list but always writes market and version. readFrom reads every tag as optional and fills
 * the list using the cache_vData prototype to learn its element type.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 请求的或推送的结构体
 */
public final class HLTGChg extends JceStruct {
    /**
     * One-element prototype array, passed only to the read call so the stream knows to decode each
     * entry as an HLTGChgData.
     */
    static HLTGChgData[] cache_vData = new HLTGChgData[1];

    static {
        cache_vData[0] = new HLTGChgData();
    }

    /**
     * 市场代码
     */
    public short shtMarket = 0;
    /**
     * 证券代码
     */
    public String sCode = "";
    /**
     * 当前版本号
     */
    public long lVer = 0L;
    /**
     * 本次有变动的log
     */
    public HLTGChgData[] vData = null;

    public HLTGChg() {

    }

    public HLTGChg(short shtMarket, String sCode, long lVer, HLTGChgData[] vData) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.lVer = lVer;
        this.vData = vData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);

        _os.write(this.shtMarket, 1);

        if (null != this.sCode) {
            _os.write(this.sCode, 2);
        }

        _os.write(this.lVer, 3);

        if (null != this.vData) {
            _os.write(this.vData, 4);
        }

        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();

        this.shtMarket = _is.read(this.shtMarket, 1, false);

        // Unlike the primitive reads, readString is given no current value to fall back on; the
        // field is overwritten with whatever the stream returns.
        this.sCode = _is.readString(2, false);

        this.lVer = _is.read(this.lVer, 3, false);

        this.vData = (HLTGChgData[]) _is.read(cache_vData, 4, false);

        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
