/*
 * Groups Temperature entries under one date and flag as a JCE struct whose tags start at 0: iDate
 * at tag 0, iFlag at tag 1 and the Temperature array at tag 2. readFrom and writeTo walk the same
 * tags in the same order between the precision save and resume calls.
 */
package com.velrodor.taf.protocol.RadarData;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * Temperature集合
 */
public final class TempList extends JceStruct {

    /**
     * Static one-element sample given to read for tag 2 and shared across all instances, so keep
     * it unmodified.
     */
    static Temperature[] cache_vtTemperature = new Temperature[]{new Temperature()};
    public int iDate;
    public int iFlag;
    public Temperature[] vtTemperature;

    public TempList() {
        this.iDate = 0;
        this.iFlag = 0;
        this.vtTemperature = null;
    }

    public TempList(int iDate, int iFlag, Temperature[] vtTemperature) {
        this.iDate = 0;
        this.iFlag = 0;
        this.vtTemperature = null;
        this.iDate = iDate;
        this.iFlag = iFlag;
        this.vtTemperature = vtTemperature;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iDate = jceInputStream.read(this.iDate, 0, false);
        this.iFlag = jceInputStream.read(this.iFlag, 1, false);
        this.vtTemperature = (Temperature[]) jceInputStream.read(cache_vtTemperature, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iDate, 0);
        jceOutputStream.write(this.iFlag, 1);
        // A null vtTemperature omits tag 2, so the output then has only tags 0 and 1.
        if (this.vtTemperature != null) {
            jceOutputStream.write(this.vtTemperature, 2);
        }
        jceOutputStream.resumePrecision();
    }
}
