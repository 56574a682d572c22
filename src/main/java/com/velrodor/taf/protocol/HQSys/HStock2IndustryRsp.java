/*
 * Returns stock-to-industry mappings as an array of industry entries at tag 1 of a JCE stream,
 * with tag 0 left unused. The array is skipped on write when null and is optional on read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

@SuppressWarnings("ALL")
public final class HStock2IndustryRsp extends JceStruct {

    /**
     * Holds one sample element so readFrom can decode the array's entries. It is static and
     * shared, not per-response data.
     */
    static HStockIndustry[] cache_vStockIndustry = new HStockIndustry[1];

    static {
        HStockIndustry industry = new HStockIndustry();
        cache_vStockIndustry[0] = industry;
    }

    // 行业对应关系
    public HStockIndustry[] vStockIndustry = null;

    public HStock2IndustryRsp() {
    }

    public HStock2IndustryRsp(HStockIndustry[] vStockIndustry) {
        this.vStockIndustry = vStockIndustry;
    }

    public void writeTo(JceOutputStream jceos) {
        jceos.savePrecision(_jce_double_precision_);
        if (null != vStockIndustry) {
            jceos.write(vStockIndustry, 1);
        }
        jceos.resumePrecision();
    }

    public void readFrom(JceInputStream jceis) {
        jceis.saveResetPrecision();
        this.vStockIndustry = (HStockIndustry[]) jceis.read(cache_vStockIndustry, 1, false);
        _jce_double_precision_ = jceis.readResumePrecision();
    }

    public void display(StringBuilder sb, int unused) {
    }
}
