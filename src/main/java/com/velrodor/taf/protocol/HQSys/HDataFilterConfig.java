/*
 * Describes a filter rule: a data type, a threshold, an update-time string and a changed flag, as
 * tags 1 to 4. The type is the only field readFrom requires; the others are optional, and a null
 * updateTime is left out when writing.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 数据过滤配置
 */
public final class HDataFilterConfig extends JceStruct {
    static int cache_eType;
    // 数据类型
    public int eType = 0;
    // 阀值
    public double dThreshold = 0.0;
    // 数据更新时间
    public String updateTime = "";
    // 标记数据是否变化
    public boolean bFlag = true;

    public HDataFilterConfig() {
    }

    public HDataFilterConfig(int eType, double dThreshold, String updateTime, boolean bFlag) {
        this.eType = eType;
        this.dThreshold = dThreshold;
        this.updateTime = updateTime;
        this.bFlag = bFlag;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(eType, 1);
        _os.write(dThreshold, 2);
        if (null != updateTime) {
            _os.write(updateTime, 3);
        }
        // bFlag starts as true in a fresh instance, so a sender that never touches it reports the
        // data as changed.
        _os.write(bFlag, 4);
        _os.resumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        eType = _is.read(eType, 1, true);
        dThreshold = _is.read(dThreshold, 2, false);
        updateTime = _is.readString(3, false);
        bFlag = _is.read(bFlag, 4, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }
}
