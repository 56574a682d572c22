/*
 * Holds one alarm record and moves it to and from a tagged binary stream: the market, the code,
 * the type, the user ids to push to, and the last alarm's key, message and threshold. readFrom and
 * writeTo must keep the same tag for each field. Tags 1 to 4 are read as required and tags 5 to 7
 * as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 警报信息
 */
public final class HAlarmInfo extends JceStruct {

    /**
     * Type prototype for tag 4: the stream reads an array shaped like it, so its one empty entry
     * only marks the element type.
     */
    static String[] cache_vUids;

    static {
        cache_vUids = new String[1];
        cache_vUids[0] = "";
    }

    /**
     * 所属市场
     */
    public short shtMarket = 0;

    /**
     * 代码
     */
    public String sCode = "";

    /**
     * 类型
     */
    public int eType = 0;

    /**
     * 推送用户列表
     */
    public String[] vUids = null;

    /**
     * 最后一个报警Key
     */
    public long alarmDate = 0;

    /**
     * 最后一次报警消息
     */
    public String sMsg = "";

    /**
     * 最后一次报警条件阈值
     */
    public double fThreshold = 0.0;

    public HAlarmInfo() {
    }

    public HAlarmInfo(short shtMarket, String sCode, int eType, String[] vUids, long alarmDate, String sMsg, double fThreshold) {
        this.shtMarket = shtMarket;
        this.sCode = sCode;
        this.eType = eType;
        this.vUids = vUids;
        this.alarmDate = alarmDate;
        this.sMsg = sMsg;
        this.fThreshold = fThreshold;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        _os.saveResetPrecision();
        this.shtMarket = _os.read(this.shtMarket, 1, true);
        this.sCode = _os.readString(2, true);
        this.eType = _os.read(this.eType, 3, true);
        this.vUids = (String[])_os.read(cache_vUids, 4, true);
        this.alarmDate = _os.read(this.alarmDate, 5, false);
        this.sMsg = _os.readString(6, false);
        this.fThreshold = _os.read(this.fThreshold, 7, false);
        _jce_double_precision_ = _os.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.shtMarket, 1);
        _os.write(this.sCode, 2);
        _os.write(this.eType, 3);
        _os.write(this.vUids, 4);
        _os.write(this.alarmDate, 5);
        // A null message is left out of the stream, and because tag 6 is read as optional the
        // record still decodes without it.
        if (this.sMsg != null) {
            _os.write(this.sMsg, 6);
        }
        _os.write(this.fThreshold, 7);
        _os.resumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
