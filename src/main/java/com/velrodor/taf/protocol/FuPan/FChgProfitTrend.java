/*
 * Series container with an int array at tag 0 and an FChgProfitCurrent array at tag 1. The two
 * arrays are encoded independently, and nothing here checks that their lengths match.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FChgProfitTrend extends JceStruct {
    /**
     * Prototypes for readFrom: the int array marks tag 0 as an int list, and the one-element
     * struct array marks tag 1 as holding FChgProfitCurrent elements.
     */
    static int[] cache_vecTime;
    static FChgProfitCurrent[] cache_vecData;
    public int[] vecTime = null;
    public FChgProfitCurrent[] vecData = null;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    static {
        int[] times = new int[1];
        cache_vecTime = times;
        times[0] = 0;
        FChgProfitCurrent[] fChgProfitCurrentArr = new FChgProfitCurrent[1];
        cache_vecData = fChgProfitCurrentArr;
        fChgProfitCurrentArr[0] = new FChgProfitCurrent();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        int[] times = this.vecTime;
        // Each array is skipped when null. For example, with vecTime set and vecData null, only
        // tag 0 is written.
        if (times != null) {
            jceOutputStream.write(times, 0);
        }
        FChgProfitCurrent[] fChgProfitCurrentArr = this.vecData;
        if (fChgProfitCurrentArr != null) {
            jceOutputStream.write(fChgProfitCurrentArr, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The decoded arrays are assigned to vecTime and vecData, and both reads are optional.
        this.vecTime = (int[]) jceInputStream.read(cache_vecTime, 0, false);
        this.vecData = (FChgProfitCurrent[]) jceInputStream.read(cache_vecData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FChgProfitTrend() {
    }

    public FChgProfitTrend(int[] vecTime, FChgProfitCurrent[] fChgProfitCurrentArr) {
        this.vecTime = vecTime;
        this.vecData = fChgProfitCurrentArr;
    }
}
