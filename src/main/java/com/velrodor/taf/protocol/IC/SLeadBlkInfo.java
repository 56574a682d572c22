/*
 * Holds one lead-block entry and writes or reads it as tagged JCE fields 0 to 6, with each field
 * on the same tag in both directions. Unlike SBlockChange, the tags here start at 0. The two
 * strings are skipped when null, and the five ints are always written.
 */
package com.velrodor.taf.protocol.IC;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SLeadBlkInfo extends JceStruct {

    static int cache_eType;

    /**
     * 市场ID
     */
    public int iMarket = (int) 0;

    /**
     * 板块代码
     */
    public String sCode = "";

    /**
     * 板块名称
     */
    public String sName = "";

    /**
     * 异动时间
     */
    public int iTime = (int) 0;

    /**
     * 板块类型
     */
    public int iBlockType = (int) 0;

    /**
     * 版本时间戳
     */
    public int iDate = (int) 0;

    /**
     * 类型
     */
    public int eType = (int) 0;

    public SLeadBlkInfo() {
    }

    /**
     * The strings are kept as given; a null sCode or sName is allowed and is just left out of the
     * stream.
     */
    public SLeadBlkInfo(int iMarket, String sCode, String sName, int iTime, int iBlockType, int iDate, int eType) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.sName = sName;
        this.iTime = iTime;
        this.iBlockType = iBlockType;
        this.iDate = iDate;
        this.eType = eType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        // Example: a default instance writes all seven tags, because its strings start empty
        // rather than null.
        _os.write(this.iMarket, 0);
        if (null != this.sCode) {
            _os.write(this.sCode, 1);
        }
        if (null != this.sName) {
            _os.write(this.sName, 2);
        }
        _os.write(this.iTime, 3);
        _os.write(this.iBlockType, 4);
        _os.write(this.iDate, 5);
        _os.write(this.eType, 6);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        // Reads follow the write order from tag 0. The strings use readString, which takes no
        // current value, while each int passes its own value.
        this.iMarket = (int) _is.read(this.iMarket, 0, false);
        this.sCode = _is.readString(1, false);
        this.sName = _is.readString(2, false);
        this.iTime = (int) _is.read(this.iTime, 3, false);
        this.iBlockType = (int) _is.read(this.iBlockType, 4, false);
        this.iDate = (int) _is.read(this.iDate, 5, false);
        this.eType = (int) _is.read(this.eType, 6, false);
        this._jce_double_precision_ = _is.readResumePrecision();
    }
}
