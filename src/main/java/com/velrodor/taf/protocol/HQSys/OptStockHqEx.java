/*
 * Quote record for one security: price and change figures, turnover and ratio values, set code,
 * code and name, main-money inflow and ratio over the day, 3-day and 5-day spans, plus two byte
 * fields. Its seventeen fields map one-to-one to JCE tags 0 through 16 in declaration order.
 * readFrom reads the same tags in the same order that writeTo writes them, and every read passes
 * false, so no tag is required.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class OptStockHqEx extends JceStruct {
    public double fNowPrice = 0.0;
    public double fChg = 0.0;
    public double fChgValue = 0.0;
    public double dUpSpeed = 0.0;
    public double fTurnoverRate = 0.0;
    public double fPeRatio = 0.0;
    public short shtSetcode = 0;
    public String sCode = "";
    public String sName = "";
    public double fDayMainMoneyInflow = 0.0;
    public double fDayMainMoneyRatio = 0.0;
    public double f3DayMainMoneyInflow = 0.0;
    public double f3DayMainMoneyRatio = 0.0;
    public double f5DayMainMoneyInflow = 0.0;
    public double f5DayMainMoneyRatio = 0.0;
    public byte bTransactionStatus = 0;
    public byte precise = 0;

    public OptStockHqEx() {
    }

    public OptStockHqEx(double fNowPrice, double fChg, double fChgValue, double dUpSpeed, double fTurnoverRate, double fPeRatio, short shtSetcode, String sCode, String sName, double fDayMainMoneyInflow, double fDayMainMoneyRatio, double f3DayMainMoneyInflow, double f3DayMainMoneyRatio, double f5DayMainMoneyInflow, double f5DayMainMoneyRatio, byte bTransactionStatus, byte precise) {
        this.fNowPrice = fNowPrice;
        this.fChg = fChg;
        this.fChgValue = fChgValue;
        this.dUpSpeed = dUpSpeed;
        this.fTurnoverRate = fTurnoverRate;
        this.fPeRatio = fPeRatio;
        this.shtSetcode = shtSetcode;
        this.sCode = sCode;
        this.sName = sName;
        this.fDayMainMoneyInflow = fDayMainMoneyInflow;
        this.fDayMainMoneyRatio = fDayMainMoneyRatio;
        this.f3DayMainMoneyInflow = f3DayMainMoneyInflow;
        this.f3DayMainMoneyRatio = f3DayMainMoneyRatio;
        this.f5DayMainMoneyInflow = f5DayMainMoneyInflow;
        this.f5DayMainMoneyRatio = f5DayMainMoneyRatio;
        this.bTransactionStatus = bTransactionStatus;
        this.precise = precise;
    }

    public void writeTo(JceOutputStream _os) {
        // The struct's _jce_double_precision_ is pushed onto the stream before the thirteen double
        // fields are written and restored by resumePrecision afterwards.
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.fNowPrice, 0);
        _os.write(this.fChg, 1);
        _os.write(this.fChgValue, 2);
        _os.write(this.dUpSpeed, 3);
        _os.write(this.fTurnoverRate, 4);
        _os.write(this.fPeRatio, 5);
        _os.write(this.shtSetcode, 6);
        // sCode and sName are the only reference fields and are written only when non-null; the
        // fifteen primitives (tags 0 to 6 and 9 to 16) are always written. A default instance
        // emits all seventeen tags, because both strings start as "".
        if (null != this.sCode) {
            _os.write(this.sCode, 7);
        }
        if (null != this.sName) {
            _os.write(this.sName, 8);
        }
        // Tags 9 through 14 alternate inflow and ratio for the day, 3-day and 5-day spans. The tag
        // is 9 plus twice the span's position plus 1 for a ratio, so f3DayMainMoneyRatio is 9 +
        // 2*1 + 1 = 12.
        _os.write(this.fDayMainMoneyInflow, 9);
        _os.write(this.fDayMainMoneyRatio, 10);
        _os.write(this.f3DayMainMoneyInflow, 11);
        _os.write(this.f3DayMainMoneyRatio, 12);
        _os.write(this.f5DayMainMoneyInflow, 13);
        _os.write(this.f5DayMainMoneyRatio, 14);
        _os.write(this.bTransactionStatus, 15);
        _os.write(this.precise, 16);
        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        // The value returned by readResumePrecision is stored in _jce_double_precision_, which
        // writeTo later hands to savePrecision.
        _is.saveResetPrecision();
        this.fNowPrice = _is.read(this.fNowPrice, 0, false);
        this.fChg = _is.read(this.fChg, 1, false);
        this.fChgValue = _is.read(this.fChgValue, 2, false);
        this.dUpSpeed = _is.read(this.dUpSpeed, 3, false);
        this.fTurnoverRate = _is.read(this.fTurnoverRate, 4, false);
        this.fPeRatio = _is.read(this.fPeRatio, 5, false);
        // The short at tag 6 sits among doubles; the read overload is chosen by the Java type of
        // the first argument, so changing a field's type changes how its tag is decoded.
        this.shtSetcode = _is.read(this.shtSetcode, 6, false);
        this.sCode = _is.readString(7, false);
        this.sName = _is.readString(8, false);
        this.fDayMainMoneyInflow = _is.read(this.fDayMainMoneyInflow, 9, false);
        this.fDayMainMoneyRatio = _is.read(this.fDayMainMoneyRatio, 10, false);
        this.f3DayMainMoneyInflow = _is.read(this.f3DayMainMoneyInflow, 11, false);
        this.f3DayMainMoneyRatio = _is.read(this.f3DayMainMoneyRatio, 12, false);
        this.f5DayMainMoneyInflow = _is.read(this.f5DayMainMoneyInflow, 13, false);
        this.f5DayMainMoneyRatio = _is.read(this.f5DayMainMoneyRatio, 14, false);
        // The two byte fields close the record at tags 15 and 16, matching their positions in
        // writeTo.
        this.bTransactionStatus = _is.read(this.bTransactionStatus, 15, false);
        this.precise = _is.read(this.precise, 16, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {}

}
