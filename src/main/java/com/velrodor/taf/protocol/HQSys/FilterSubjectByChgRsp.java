/*
 * Holds the subjects returned by the change filter and reads or writes them as one Jce array at
 * tag 1. The write is skipped when the array is null, and no tag 0 is used.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 按涨跌幅筛选板块返回包
 */
public final class FilterSubjectByChgRsp extends JceStruct {
    /**
     * One-element template array built in the static block and shared by all instances. It tells
     * _is.read which element type to decode at tag 1.
     */
    static SubjectByChg[] cache_vSubjectByChg;

    static {
        cache_vSubjectByChg = new SubjectByChg[1];
        cache_vSubjectByChg[0] = new SubjectByChg();
    }

    /**
     * 板块列表
     */
    public SubjectByChg[] vSubjectByChg = null;

    public FilterSubjectByChgRsp() {
    }

    public FilterSubjectByChgRsp(SubjectByChg[] vSubjectByChg) {
        this.vSubjectByChg = vSubjectByChg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        if (null != this.vSubjectByChg) {
            _os.write(this.vSubjectByChg, 1);
        }
        _os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vSubjectByChg = (SubjectByChg[]) _is.read(cache_vSubjectByChg, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
