/*
 * Describes a stock-list query made of a header, an array of int category codes, int settings on
 * tags 2 to 7, and a boolean at tag 8. writeTo and readFrom walk tags 0 to 8 in the same order.
 * Only the header and the category array are skipped when null; every other field is always
 * written. The static cache_ fields are set once in the static block, and readFrom passes
 * cache_stHeader and cache_vCategory as templates for the object read and the array read.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HType2StockReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    /**
     * One-element array whose zero entry lets the reader decode tag 1 as an int array.
     */
    static int[] cache_vCategory = new int[1];
    static int cache_eColumn;
    static int cache_eSort;
    static int cache_eHqData;
    static int cache_ePushFlag;
    static int cache_eEnvData;

    static {
        int category = 0;
        cache_vCategory[0] = category;
        cache_eColumn = 0;
        cache_eSort = 0;
        cache_eHqData = 0;
        cache_ePushFlag = 0;
        cache_eEnvData = 0;
    }

    public HeaderInfo stHeader = null;
    public int[] vCategory = null;
    public int eColumn = 0;
    public int eSort = 0;
    public int eHqData = 0;
    /**
     * Defaults to -1, unlike the other ints, so a fresh instance sends -1 at tag 5 unless it is
     * set.
     */
    public int iWantNum = -1;
    public int ePushFlag = 0;
    public int eEnvData = 0;
    public boolean bDelayHq = false;

    public HType2StockReq() {
    }

    public HType2StockReq(HeaderInfo stHeader, int[] vCategory, int eColumn, int eSort, int eHqData, int iWantNum, int ePushFlag, int eEnvData, boolean bDelayHq) {
        this.stHeader = stHeader;
        this.vCategory = vCategory;
        this.eColumn = eColumn;
        this.eSort = eSort;
        this.eHqData = eHqData;
        this.iWantNum = iWantNum;
        this.ePushFlag = ePushFlag;
        this.eEnvData = eEnvData;
        this.bDelayHq = bDelayHq;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            jos.write(stHeader, 0);
        }
        if (vCategory != null) {
            jos.write(vCategory, 1);
        }
        jos.write(eColumn, 2);
        jos.write(eSort, 3);
        jos.write(eHqData, 4);
        jos.write(iWantNum, 5);
        jos.write(ePushFlag, 6);
        jos.write(eEnvData, 7);
        jos.write(bDelayHq, 8);
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        stHeader = (HeaderInfo) jis.read(cache_stHeader, 0, false);
        // Tag 1 is decoded with cache_vCategory as its element-type template; all nine tags here
        // are read as optional.
        vCategory = (int[]) jis.read(cache_vCategory, 1, false);
        eColumn = jis.read(eColumn, 2, false);
        eSort = jis.read(eSort, 3, false);
        eHqData = jis.read(eHqData, 4, false);
        iWantNum = jis.read(iWantNum, 5, false);
        ePushFlag = jis.read(ePushFlag, 6, false);
        eEnvData = jis.read(eEnvData, 7, false);
        bDelayHq = jis.read(bDelayHq, 8, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
