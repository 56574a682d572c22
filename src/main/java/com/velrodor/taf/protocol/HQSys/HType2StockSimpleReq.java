/*
 * Mirrors the stock-list query but sends a single int eBussType at tag 1 in place of the category
 * array, with the remaining settings on tags 2 to 8. writeTo and readFrom keep the same tag order,
 * and only the header is left out when null. readFrom reads tag 1 with the required flag set,
 * while every other tag is optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HType2StockSimpleReq extends JceStruct {
    static HeaderInfo cache_stHeader = new HeaderInfo();
    static int cache_eBussType = 0;
    static int cache_eColumn = 0;
    static int cache_eSort = 0;
    static int cache_eHqData = 0;
    static int cache_ePushFlag = 0;
    static int cache_eEnvData = 0;
    public HeaderInfo stHeader = null;
    public int eBussType = 0;
    public int eColumn = 0;
    public int eSort = 0;
    public int eHqData = 0;
    /**
     * Starts at -1, the only int field here that does not start at zero.
     */
    public int iWantNum = -1;
    public int ePushFlag = 0;
    public int eEnvData = 0;
    public boolean bDelayHq = false;

    public HType2StockSimpleReq() {
    }

    public HType2StockSimpleReq(HeaderInfo stHeader, int eBussType, int eColumn, int eSort, int eHqData, int iWantNum, int ePushFlag, int eEnvData, boolean bDelayHq) {
        this.stHeader = stHeader;
        this.eBussType = eBussType;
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
        // eBussType is always written, even at its default of 0, and this matters because readFrom
        // demands this tag.
        jos.write(eBussType, 1);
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
        // This read is required, so a stream built without tag 1 fails here instead of falling
        // back to eBussType's current value.
        eBussType = jis.read(eBussType, 1, true);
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
