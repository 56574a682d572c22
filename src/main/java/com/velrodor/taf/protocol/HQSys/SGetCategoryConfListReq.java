/*
 * A request carrying optional client info under tag 0 and an int eType under tag 1, written and
 * read in that tag order between the precision save and restore calls.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SGetCategoryConfListReq extends JceStruct {
    /**
     * A shared prototype handed to the reader so that it can decode tag 0 as a ClientInfo.
     */
    static ClientInfo cache_stClientInfo = new ClientInfo();
    static int cache_eType = 0;
    public ClientInfo stClientInfo = null;
    public int eType = 0;

    public SGetCategoryConfListReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (this.stClientInfo != null) {
            os.write((JceStruct) this.stClientInfo, 0);
        }
        os.write(this.eType, 1);
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.stClientInfo = (ClientInfo) is.read((JceStruct) cache_stClientInfo, 0, false);
        // eType is read as required while stClientInfo may be absent, and writeTo likewise skips
        // tag 0 when stClientInfo is null.
        this.eType = is.read(this.eType, 1, true);
        _jce_double_precision_ = is.readResumePrecision();
    }

    public SGetCategoryConfListReq(ClientInfo stClientInfo, int eType) {
        this.stClientInfo = null;
        this.eType = 0;
        this.stClientInfo = stClientInfo;
        this.eType = eType;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
