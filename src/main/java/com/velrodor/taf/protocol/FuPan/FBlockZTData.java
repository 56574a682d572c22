/*
 * Describes one block with its code, an up count, a ratio, a count, two stock lists and a total,
 * serialized over eight JCE tags. Here sCode takes tag 0 and iMarket tag 1, the reverse of the
 * market-first order in FBlockTimeStock and FBlockTimeTrail, so the two layouts are not
 * interchangeable. The static block builds one prototype per list, and readFrom hands each one to
 * the stream to decode tags 5 and 6.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FBlockZTData extends JceStruct {
    /**
     * Prototype arrays with one element each that tell readFrom the element types of tags 5 and 6.
     * The decoded lists go into vecZTStock and vecUnZTStock, not into these.
     */
    static FBlockStockZT[] cache_vecZTStock;
    static FBlockStockUnZT[] cache_vecUnZTStock;
    public String sCode = "";
    public int iMarket = 0;
    public int iUpNum = 0;
    public double dUpRatio = 0.0d;
    public int iZTNum = 0;
    public FBlockStockZT[] vecZTStock = null;
    public FBlockStockUnZT[] vecUnZTStock = null;
    public int iTotalNum = 0;

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    static {
        FBlockStockZT[] fBlockStockZTArr = new FBlockStockZT[1];
        cache_vecZTStock = fBlockStockZTArr;
        fBlockStockZTArr[0] = new FBlockStockZT();
        FBlockStockUnZT[] fBlockStockUnZTArr = new FBlockStockUnZT[1];
        cache_vecUnZTStock = fBlockStockUnZTArr;
        fBlockStockUnZTArr[0] = new FBlockStockUnZT();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        String code = this.sCode;
        if (code != null) {
            jceOutputStream.write(code, 0);
        }
        jceOutputStream.write(this.iMarket, 1);
        jceOutputStream.write(this.iUpNum, 2);
        jceOutputStream.write(this.dUpRatio, 3);
        jceOutputStream.write(this.iZTNum, 4);
        FBlockStockZT[] fBlockStockZTArr = this.vecZTStock;
        // Either list may be null on its own. For example, with vecZTStock set and vecUnZTStock
        // null, tag 5 is written and tag 6 skipped, yet iTotalNum still goes out at tag 7.
        if (fBlockStockZTArr != null) {
            jceOutputStream.write(fBlockStockZTArr, 5);
        }
        FBlockStockUnZT[] fBlockStockUnZTArr = this.vecUnZTStock;
        if (fBlockStockUnZTArr != null) {
            jceOutputStream.write(fBlockStockUnZTArr, 6);
        }
        jceOutputStream.write(this.iTotalNum, 7);
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads run in the same ascending tag order, 0 to 7, as writeTo. Each int and double keeps
        // its current value when its tag is missing.
        jceInputStream.saveResetPrecision();
        this.sCode = jceInputStream.readString(0, false);
        this.iMarket = jceInputStream.read(this.iMarket, 1, false);
        this.iUpNum = jceInputStream.read(this.iUpNum, 2, false);
        this.dUpRatio = jceInputStream.read(this.dUpRatio, 3, false);
        this.iZTNum = jceInputStream.read(this.iZTNum, 4, false);
        this.vecZTStock = (FBlockStockZT[]) jceInputStream.read(cache_vecZTStock, 5, false);
        this.vecUnZTStock = (FBlockStockUnZT[]) jceInputStream.read(cache_vecUnZTStock, 6, false);
        this.iTotalNum = jceInputStream.read(this.iTotalNum, 7, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public FBlockZTData() {
    }

    /**
     * The arrays are stored as given, not copied, so later changes the caller makes to them show
     * up in this struct's next writeTo.
     */
    public FBlockZTData(String sCode, int iMarket, int iUpNum, double dUpRatio, int iZTNum, FBlockStockZT[] fBlockStockZTArr, FBlockStockUnZT[] fBlockStockUnZTArr, int iTotalNum) {
        this.sCode = sCode;
        this.iMarket = iMarket;
        this.iUpNum = iUpNum;
        this.dUpRatio = dUpRatio;
        this.iZTNum = iZTNum;
        this.vecZTStock = fBlockStockZTArr;
        this.vecUnZTStock = fBlockStockUnZTArr;
        this.iTotalNum = iTotalNum;
    }
}
