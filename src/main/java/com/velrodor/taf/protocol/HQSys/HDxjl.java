/*
 * One block-trade record: market type, code, name, time, trade direction, amount, price and
 * quantity, serialized as tags 1 to 8 in declaration order. Only the two strings are guarded
 * against null on write; the numeric fields are always written. Every tag is optional on read, so
 * a partial record still decodes.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大宗交易
 */
public final class HDxjl extends JceStruct {
    // 类型
    public short shtSetcode = 0;
    // 代码
    public String sCode = "";
    // 名称
    public String sName = "";
    // 时间
    public int iOrderTime = 0;
    //成交类型。1：表示是买方主动；0或2：表示中性盘；-1：表示是卖方主动
    public int iShtType = 0;
    //成交金额
    public double dOrderVol = 0.0;
    //当时价格
    public double fNowPrice = 0.0;
    //当时成交量
    public int iNum = 0;

    public HDxjl() {
    }

    public HDxjl(short shtSetcode, String sCode, String sName, int iOrderTime,
                 int iShtType, double dOrderVol, double fNowPrice, int iNum) {
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.iOrderTime = iOrderTime;
        this.iShtType = iShtType;
        this.dOrderVol = dOrderVol;
        this.fNowPrice = fNowPrice;
        this.iNum = iNum;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(shtSetcode, 1);
        if (null != sCode) {
            _os.write(sCode, 2);
        }
        if (null != sName) {
            _os.write(sName, 3);
        }
        _os.write(iOrderTime, 4);
        // iShtType carries the direction code described on the field, for example 1 for
        // buyer-initiated, and is sent as a plain int with no range check.
        _os.write(iShtType, 5);
        _os.write(dOrderVol, 6);
        _os.write(fNowPrice, 7);
        _os.write(iNum, 8);
        _os.resumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }


    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        shtSetcode = _is.read(shtSetcode, 1, false);
        // Strings use readString rather than the generic read, so no template value is passed for
        // tags 2 and 3.
        sCode = _is.readString(2, false);
        sName = _is.readString(3, false);
        iOrderTime = _is.read(iOrderTime, 4, false);
        iShtType = _is.read(iShtType, 5, false);
        dOrderVol = _is.read(dOrderVol, 6, false);
        fNowPrice = _is.read(fNowPrice, 7, false);
        iNum = _is.read(iNum, 8, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

}
