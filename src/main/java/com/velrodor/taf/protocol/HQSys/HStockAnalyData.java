/*
 * Groups analysis results for one stock: a unique stock key at tag 1, an array of analysis records
 * at tag 2 and a total count at tag 3. writeTo skips the two objects when null, and readFrom reads
 * all three tags as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStockAnalyData extends JceStruct {

    static HStockUnique cache_stStock = new HStockUnique();

    /**
     * The static caches are type templates only. Slot 0 of the array gives the reader an element
     * type for tag 2.
     */
    static HAnalyData[] cache_vAnalayData = new HAnalyData[1];

    static {
        HAnalyData data = new HAnalyData();
        cache_vAnalayData[0] = data;
    }

    // 股票信息
    public HStockUnique stStock = null;

    // 分析数据
    public HAnalyData[] vAnalayData = null;

    // 总笔数
    public int iSumCount = 0;

    public HStockAnalyData() {
    }

    public HStockAnalyData(HStockUnique stStock, HAnalyData[] vAnalayData, int iSumCount) {
        this.stStock = stStock;
        this.vAnalayData = vAnalayData;
        this.iSumCount = iSumCount;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        if (null != stStock) {
            jceos.write(stStock, 1);
        }
        if (null != vAnalayData) {
            jceos.write(vAnalayData, 2);
        }
        jceos.write(iSumCount, 3);
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.stStock = (HStockUnique) jceis.read(cache_stStock, 1, false);
        this.vAnalayData = (HAnalyData[]) jceis.read(cache_vAnalayData, 2, false);
        // iSumCount is a separate total and is not derived from the array's length in this class.
        this.iSumCount = jceis.read(iSumCount, 3, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
