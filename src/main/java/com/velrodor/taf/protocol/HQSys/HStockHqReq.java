/*
 * Describes a quote request: an optional header, a required array of HStockUnique keys and three
 * int flags, serialized under JCE tags 0 to 4. The header is written only when set, while vStock
 * and the flags are always written, and readFrom insists on tag 1.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HStockHqReq extends JceStruct {
    static int cache_eEnvData;
    static int cache_eHqData;
    static int cache_ePushFlag;
    static HeaderInfo cache_stHeader;
    static HStockUnique[] cache_vStock;
    public int eEnvData;
    public int eHqData;
    public int ePushFlag;
    public HeaderInfo stHeader;
    public HStockUnique[] vStock;

    /**
     * The defaults leave vStock null, so a request built this way needs vStock assigned before
     * writeTo.
     */
    public HStockHqReq() {
        this.stHeader = null;
        this.vStock = null;
        this.ePushFlag = 0;
        this.eHqData = 0;
        this.eEnvData = 0;
    }

    public HStockHqReq(HeaderInfo stHeader, HStockUnique[] vStock, int ePushFlag, int eHqData, int eEnvData) {
        this.stHeader = null;
        this.vStock = null;
        this.ePushFlag = 0;
        this.eHqData = 0;
        this.eEnvData = 0;
        this.stHeader = stHeader;
        this.vStock = vStock;
        this.ePushFlag = ePushFlag;
        this.eHqData = eHqData;
        this.eEnvData = eEnvData;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.stHeader != null) {
            jceOutputStream.write(this.stHeader, 0);
        }
        // vStock is written without a null check because tag 1 is required on the read side; an
        // empty array still puts the tag on the wire.
        jceOutputStream.write(this.vStock, 1);
        jceOutputStream.write(this.ePushFlag, 2);
        jceOutputStream.write(this.eHqData, 3);
        jceOutputStream.write(this.eEnvData, 4);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.stHeader = (HeaderInfo) jceInputStream.read(cache_stHeader, 0, false);
        // cache_vStock supplies the element type; a request with no tag 1 fails here and tags 2 to
        // 4 are not read.
        this.vStock = (HStockUnique[]) jceInputStream.read(cache_vStock, 1, true);
        this.ePushFlag = jceInputStream.read(this.ePushFlag, 2, false);
        this.eHqData = jceInputStream.read(this.eHqData, 3, false);
        this.eEnvData = jceInputStream.read(this.eEnvData, 4, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder stringBuilder, int i) {
    }

    static {
        // Builds the header template and the one-element vStock template that readFrom uses.
        cache_stHeader = new HeaderInfo();
        cache_vStock = new HStockUnique[1];
        cache_vStock[0] = new HStockUnique();
        cache_ePushFlag = 0;
        cache_eHqData = 0;
        cache_eEnvData = 0;
    }
}
