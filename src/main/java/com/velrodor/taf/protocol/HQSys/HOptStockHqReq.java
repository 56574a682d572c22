/*
 * Request carrying an optional HeaderInfo at tag 0, an HStockUnique array at tag 1 and an int at
 * tag 2. The array is handled apart from the other fields: writeTo writes it with no null check,
 * and readFrom reads it with the required flag set, so the stream treats input without tag 1 as an
 * error instead of defaulting.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HOptStockHqReq extends JceStruct {

    public HOptStockHqReq() {
        stHeader = null;
        vStock = null;
        // ePushFlag defaults to 0, which readFrom keeps on a fresh instance when tag 2 is absent.
        ePushFlag = 0;
    }

    public HeaderInfo stHeader;
    public HStockUnique vStock[];
    public int ePushFlag;

    public HOptStockHqReq(HeaderInfo stHeader, HStockUnique vStock[], int ePushFlag) {
        this.stHeader = null;
        this.vStock = null;
        this.ePushFlag = 0;
        this.stHeader = stHeader;
        this.vStock = vStock;
        this.ePushFlag = ePushFlag;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        if (stHeader != null) {
            jceOutputStream.write(stHeader, 0);
        }
        jceOutputStream.write(vStock, 1);
        jceOutputStream.write(ePushFlag, 2);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        stHeader = (HeaderInfo)jceInputStream.read(cache_stHeader, 0, false);
        vStock = (HStockUnique[])jceInputStream.read(cache_vStock, 1, true);
        ePushFlag = jceInputStream.read(ePushFlag, 2, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringbuilder, int i) {
    }

    static HeaderInfo cache_stHeader = new HeaderInfo();
    static HStockUnique cache_vStock[];
    static int cache_ePushFlag;

    static {
        // The single element of cache_vStock only gives read the element type for tag 1.
        cache_vStock = (new HStockUnique[] {
            new HStockUnique()
        });
        cache_ePushFlag = 0;
    }
}
