/*
 * Carries a market number, a nested ClientInfo from the HQSys package, an int compression code and
 * a boolean flag, serialized under tags 0 to 3. writeTo omits tag 1 when stClientInfo is null.
 * readFrom decodes the nested struct with the shared cache_stClientInfo template and reads every
 * tag as optional.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.protocol.HQSys.ClientInfo;
import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HeaderInfo extends JceStruct {
    static ClientInfo cache_stClientInfo = new ClientInfo();
    static int cache_eCompress = 0;
    public boolean bCancelWithReqId = false;
    public int eCompress = 0;
    public ClientInfo stClientInfo = null;
    /**
     * Defaults to -1 rather than 0, so a header built with the no-arg constructor writes -1 at tag
     * 0 unless the caller sets the market.
     */
    public short shtMarket = -1;

    public HeaderInfo() {
    }

    /**
     * Parameter order follows tag order 0 to 3.
     */
    public HeaderInfo(short shtMarket, ClientInfo stClientInfo, int eCompress, boolean bCancelWithReqId) {
        this.shtMarket = shtMarket;
        this.stClientInfo = stClientInfo;
        this.eCompress = eCompress;
        this.bCancelWithReqId = bCancelWithReqId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.shtMarket, 0);
        ClientInfo clientInfo = this.stClientInfo;
        if (clientInfo != null) {
            jceOutputStream.write(clientInfo, 1);
        }
        jceOutputStream.write(this.eCompress, 2);
        jceOutputStream.write(this.bCancelWithReqId, 3);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // The current value is passed as the fallback for an absent tag 0, so a fresh instance
        // keeps -1.
        this.shtMarket = jceInputStream.read(this.shtMarket, 0, false);
        this.stClientInfo = (ClientInfo) jceInputStream.read(cache_stClientInfo, 1, false);
        this.eCompress = jceInputStream.read(this.eCompress, 2, false);
        this.bCancelWithReqId = jceInputStream.read(this.bCancelWithReqId, 3, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
