/*
 * Groups a market and code with an array of FBlockTimeData, the outer level of three: this trail
 * holds data entries, and each entry holds stock records. writeTo writes tags 0 to 2, and writing
 * the struct array at tag 2 serializes each nested entry in turn.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlockTimeTrail extends JceStruct {
    /**
     * Prototype array whose single FBlockTimeData element gives readFrom the element type for tag
     * 2. All instances share it, and it is only read.
     */
    static FBlockTimeData[] cache_vecData;
    public int iMarket = 0;
    public String sCode = "";
    public FBlockTimeData[] vecData = null;

    static {
        FBlockTimeData[] fBlockTimeDataArr = new FBlockTimeData[1];
        cache_vecData = fBlockTimeDataArr;
        fBlockTimeDataArr[0] = new FBlockTimeData();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iMarket, 0);
        String code = this.sCode;
        if (code != null) {
            jceOutputStream.write(code, 1);
        }
        FBlockTimeData[] fBlockTimeDataArr = this.vecData;
        // Both sCode and vecData are optional on the wire: a null value omits its tag instead of
        // writing an empty one.
        if (fBlockTimeDataArr != null) {
            jceOutputStream.write(fBlockTimeDataArr, 2);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        this.vecData = (FBlockTimeData[]) jceInputStream.read(cache_vecData, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FBlockTimeTrail() {
    }

    public FBlockTimeTrail(int iMarket, String sCode, FBlockTimeData[] fBlockTimeDataArr) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.vecData = fBlockTimeDataArr;
    }
}
