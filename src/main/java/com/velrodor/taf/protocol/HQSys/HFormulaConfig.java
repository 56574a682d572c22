/*
 * Alert formula configuration as a JCE struct with tags 1 to 7. The alarm type, alarm name and
 * formula ID are written unconditionally and read as required. The parameter string and the three
 * formula outputs are optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 
预警公式配置
 *
 */
public final class HFormulaConfig extends JceStruct {

    // 预警类型
    public int iAlarmType = 0;
    // 提示语
    public String sAlarmName = "";
    // 公式ID
    public String sFormulaId = "";
    // 公式参数
    public String sParam = "";
    // 公式第1位输出(子类型)
    public int iSubType = 0;
    // 公式第2位输出(触发条件)
    public int iCondType = 0;
    // 公式第3位输出(输出值)
    public double dValue = 0;

    public HFormulaConfig() {
    }

    public HFormulaConfig(int iAlarmType, String sAlarmName, String sFormulaId, String sParam, int iSubType, int iCondType, double dValue) {
        this.iAlarmType = iAlarmType;
        this.sAlarmName = sAlarmName;
        this.sFormulaId = sFormulaId;
        this.sParam = sParam;
        this.iSubType = iSubType;
        this.iCondType = iCondType;
        this.dValue = dValue;
    }

    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        os.write(iAlarmType, 1);

        // Written without a null check, like sFormulaId, so both strings must be non-null before
        // writeTo is called; only sParam is guarded.
        os.write(sAlarmName, 2);

        os.write(sFormulaId, 3);

        if (sParam != null) {
            os.write(sParam, 4);
        }

        os.write(iSubType, 5);

        os.write(iCondType, 6);

        os.write(dValue, 7);

        os.resumePrecision();
    }

    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        // The first three reads pass true, so a message lacking tag 1, 2 or 3 is rejected instead
        // of falling back to a default. Tags 5 to 7 fall back to the current field values.
        iAlarmType = is.read(iAlarmType, 1, true);
        sAlarmName = is.readString(2, true);
        sFormulaId = is.readString(3, true);
        sParam = is.readString(4, false);
        iSubType = is.read(iSubType, 5, false);
        iCondType = is.read(iCondType, 6, false);
        dValue = is.read(dValue, 7, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public void display(StringBuilder sb, int level) {

    }

}
