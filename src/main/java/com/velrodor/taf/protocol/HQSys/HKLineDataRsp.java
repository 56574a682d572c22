/*
 * Response wrapping one array of analysis-data structs at tag 1. The array is skipped on write
 * when null and is optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HKLineDataRsp extends JceStruct {
    public HAnalyData[] vAnalyData = null;
    /**
     * Length-one prototype array; its element, created in the static block, supplies the struct
     * type that each decoded entry is built from.
     */
    static HAnalyData[] defaultVAnalyData = (HAnalyData[])(new HAnalyData[1]);

    static {
        // prototype element used when decoding the array
        HAnalyData data = new HAnalyData();
        defaultVAnalyData[0] = data;
    }

    public HKLineDataRsp() {
    }

    public HKLineDataRsp(HAnalyData[] vAnalyData) {
        this.vAnalyData = vAnalyData;
    }

    public void writeTo(JceOutputStream _os) {
        _os.savePrecision(this._jce_double_precision_);
        if (null != this.vAnalyData) {
            // The cast to Object[] selects the object-array overload of write.
            _os.write((Object[])this.vAnalyData, 1);
        }

        _os.resumePrecision();
    }

    public void readFrom(JceInputStream _is) {
        _is.saveResetPrecision();
        this.vAnalyData = (HAnalyData[])_is.read(defaultVAnalyData, 1, false);

        this._jce_double_precision_ = _is.readResumePrecision();
    }

    public void display(StringBuilder _os, int _level) {
    }
}
