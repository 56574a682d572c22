/*
 * Holds one change record and moves it to and from a tagged JCE stream. writeTo emits the fields
 * as tags 1 to 13, and readFrom reads the same tags back into the same fields, so each tag number
 * must stay tied to one field on both sides. The string and array fields are written only when
 * non-null, while every numeric field is always written.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 单个板块异动的信息
 */
public final class SBlockChange extends JceStruct {

    /**
     * Static one-element array that holds a default SStocksInfo once the static block runs.
     * readFrom passes it to read for tag 11, and being static, it is shared by every SBlockChange.
     */
    static SStocksInfo[] cache_vLeadStocks = new SStocksInfo[1];
    static {
        // Initializing cache_vLeadStocks
        cache_vLeadStocks[0] = new SStocksInfo();
    }

    static int cache_eType;

    /**
     * 市场id
     */
    public short shtMarket = (short) 0;

    /**
     * 板块代码
     */
    public String sCode = "";

    /**
     * 异动时间戳
     */
    public int iTime = (int) 0;

    /**
     * 类型
     */
    public int eType = (int) 0;

    /**
     * 板块异动涨速
     */
    public float fRiseSpeed = (float) 0f;

    /**
     * 板块异动涨幅
     */
    public float fRise = (float) 0f;

    /**
     * 前5分钟涨幅
     */
    public float fPre5MinRise = (float) 0f;

    /**
     * 前30分钟涨幅
     */
    public float fPre30MinRise = (float) 0f;

    /**
     * 30分钟涨速
     */
    public float fRiseSpeed30 = (float) 0f;

    /**
     * 板块代码名称
     */
    public String sName = "";

    /**
     * 领涨股列表
     */
    public SStocksInfo[] vLeadStocks = null;

    /**
     * 板块类型
     */
    public int iBlockType = (int) 0;

    /**
     * 版本时间戳
     */
    public int iDate = (int) 0;

    /**
     * Leaves every field at its declared default: zeros, empty strings and a null vLeadStocks,
     * ready for readFrom to fill.
     */
    public SBlockChange() {
    }

    /**
     * Stores each argument as given; vLeadStocks is kept by reference, and null strings or a null
     * array are accepted because writeTo skips them.
     */
    public SBlockChange(short shtMarket, String sCode, int iTime, int eType, float fRiseSpeed, float fRise, float fPre5MinRise, float fPre30MinRise, float fRiseSpeed30, String sName, SStocksInfo[] vLeadStocks, int iBlockType, int iDate) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.iTime = iTime;
        this.eType = eType;
        this.fRiseSpeed = fRiseSpeed;
        this.fRise = fRise;
        this.fPre5MinRise = fPre5MinRise;
        this.fPre30MinRise = fPre30MinRise;
        this.fRiseSpeed30 = fRiseSpeed30;
        this.sName = sName;
        this.vLeadStocks = vLeadStocks;
        this.iBlockType = iBlockType;
        this.iDate = iDate;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // savePrecision here and resumePrecision at the end must stay paired around all the field
        // writes.
        _os.savePrecision(this._jce_double_precision_);
        _os.write(this.shtMarket, 1);
        // Example: with sName and vLeadStocks null, tags 1 to 9, 12 and 13 are written, and tags
        // 10 and 11 are left out.
        if (null != this.sCode) {
            _os.write(this.sCode, 2);
        }
        _os.write(this.iTime, 3);
        _os.write(this.eType, 4);
        _os.write(this.fRiseSpeed, 5);
        _os.write(this.fRise, 6);
        _os.write(this.fPre5MinRise, 7);
        _os.write(this.fPre30MinRise, 8);
        _os.write(this.fRiseSpeed30, 9);
        if (null != this.sName) {
            _os.write(this.sName, 10);
        }
        if (null != this.vLeadStocks) {
            _os.write(this.vLeadStocks, 11);
        }
        _os.write(this.iBlockType, 12);
        _os.write(this.iDate, 13);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Each numeric read passes the field's current value first and casts the result back to
        // the field's own type, such as short for tag 1.
        this.shtMarket = (short) _is.read(this.shtMarket, 1, false);
        this.sCode = _is.readString(2, false);
        this.iTime = (int) _is.read(this.iTime, 3, false);
        this.eType = (int) _is.read(this.eType, 4, false);
        this.fRiseSpeed = (float) _is.read(this.fRiseSpeed, 5, false);
        this.fRise = (float) _is.read(this.fRise, 6, false);
        this.fPre5MinRise = (float) _is.read(this.fPre5MinRise, 7, false);
        this.fPre30MinRise = (float) _is.read(this.fPre30MinRise, 8, false);
        this.fRiseSpeed30 = (float) _is.read(this.fRiseSpeed30, 9, false);
        this.sName = _is.readString(10, false);
        // Tag 11 is read through cache_vLeadStocks, not the current vLeadStocks, so the call does
        // not depend on whether the field is null.
        this.vLeadStocks = (SStocksInfo[]) _is.read(cache_vLeadStocks, 11, false);
        this.iBlockType = (int) _is.read(this.iBlockType, 12, false);
        this.iDate = (int) _is.read(this.iDate, 13, false);
        // Stores the value returned by readResumePrecision, which is paired with
        // saveResetPrecision at the top.
        this._jce_double_precision_ = _is.readResumePrecision();
    }
}
