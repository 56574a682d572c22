/*
 * Carries two int fields, iTime at tag 1 and iPageSize at tag 2; both are read with the flag set
 * to false and both are always written.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetL2DynamicReq extends JceStruct {
    public int iPageSize = 0;
    public int iTime = 0;

    public SGetL2DynamicReq() {
    }

    /**
     * Argument order follows the tags, time first and page size second, not the field declaration
     * order; swapping the arguments silently exchanges the two values.
     */
    public SGetL2DynamicReq(int iTime, int iPageSize) {
        this.iTime = iTime;
        this.iPageSize = iPageSize;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each read receives the current field value, which is 0 on a fresh instance.
        this.iTime = jceInputStream.read(this.iTime, 1, false);
        this.iPageSize = jceInputStream.read(this.iPageSize, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iTime, 1);
        jceOutputStream.write(this.iPageSize, 2);
        jceOutputStream.resumePrecision();
    }
}
