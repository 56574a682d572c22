/*
 * Single user message. It holds an optional HStock, an int type, title and body strings, a long
 * time and an app title under tags 1 to 6. It is sent through HPushUserMsgReq and returned in the
 * message arrays of the response structs.
 */
package com.velrodor.taf.protocol.HQExtend;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HUserMsg extends JceStruct {
    public int iType;
    public long lTime;
    public String sAppTitle;
    public String sMsg;
    public String sTitle;
    public HStock stStock;
    /**
     * Template HStock passed to the stream when decoding tag 1.
     */
    static HStock cache_stStock = new HStock();

    public HUserMsg() {
        this.stStock = null;
        this.iType = 0;
        this.sTitle = "";
        this.sMsg = "";
        // sAppTitle is not assigned here, so it stays null, and a default instance writes no tag
        // 6.
        this.lTime = 0L;
    }

    public HUserMsg(HStock stStock, int iType, String sTitle, String sMsg, long lTime, String sAppTitle) {
        this.stStock = stStock;
        this.iType = iType;
        this.sTitle = sTitle;
        this.sMsg = sMsg;
        this.lTime = lTime;
        this.sAppTitle = sAppTitle;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int level) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Tags 1 to 6 are all optional.
        this.stStock = (HStock) jceInputStream.read(cache_stStock, 1, false);
        this.iType = jceInputStream.read(this.iType, 2, false);
        this.sTitle = jceInputStream.readString(3, false);
        this.sMsg = jceInputStream.readString(4, false);
        this.lTime = jceInputStream.read(this.lTime, 5, false);
        // Unlike the other string reads, this call passes the current sAppTitle as the fallback,
        // so an absent tag 6 keeps whatever value the field already holds.
        this.sAppTitle = jceInputStream.read(this.sAppTitle, 6, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        HStock stock = this.stStock;
        // A null stock drops tag 1; the int iType and long lTime are always written.
        if (stock != null) {
            jceOutputStream.write(stock, 1);
        }
        jceOutputStream.write(this.iType, 2);
        String title = this.sTitle;
        // Null string fields are skipped individually, so any of tags 3, 4 and 6 may be missing.
        if (title != null) {
            jceOutputStream.write(title, 3);
        }
        String msg = this.sMsg;
        if (msg != null) {
            jceOutputStream.write(msg, 4);
        }
        jceOutputStream.write(this.lTime, 5);
        String appTitle = this.sAppTitle;
        if (appTitle != null) {
            jceOutputStream.write(appTitle, 6);
        }
        jceOutputStream.resumePrecision();
    }
}
