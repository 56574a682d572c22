/*
 * Pairs an int array at tag 0 with an FConBoardCurrent array at tag 1, laid out like
 * FChgProfitTrend but with a different element type at tag 1. writeTo emits whichever arrays are
 * non-null, and readFrom decodes both tags using the static prototypes.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FConBoardTrend extends JceStruct {
    /**
     * Shared templates built once when the class loads. Only their element types guide decoding,
     * and they are never written.
     */
    static int[] cache_vecTime;
    static FConBoardCurrent[] cache_vecData;
    public int[] vecTime = null;
    public FConBoardCurrent[] vecData = null;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    static {
        int[] times = new int[1];
        cache_vecTime = times;
        times[0] = 0;
        FConBoardCurrent[] fConBoardCurrentArr = new FConBoardCurrent[1];
        cache_vecData = fConBoardCurrentArr;
        fConBoardCurrentArr[0] = new FConBoardCurrent();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        int[] times = this.vecTime;
        if (times != null) {
            // A null array leaves its tag out entirely, so an instance built with the no-argument
            // constructor encodes to an empty struct.
            jceOutputStream.write(times, 0);
        }
        FConBoardCurrent[] fConBoardCurrentArr = this.vecData;
        if (fConBoardCurrentArr != null) {
            jceOutputStream.write(fConBoardCurrentArr, 1);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.vecTime = (int[]) jceInputStream.read(cache_vecTime, 0, false);
        // Both reads are optional, so bytes holding only tag 0 still decode, and vecData gets
        // whatever the stream returns for an absent tag.
        this.vecData = (FConBoardCurrent[]) jceInputStream.read(cache_vecData, 1, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FConBoardTrend() {
    }

    public FConBoardTrend(int[] vecTime, FConBoardCurrent[] fConBoardCurrentArr) {
        this.vecTime = vecTime;
        this.vecData = fConBoardCurrentArr;
    }
}
