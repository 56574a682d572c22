/*
 * A request with optional client info at tag 0, a required eType at tag 1, required start and end
 * values at tags 2 and 3, and an optional String-to-String map at tag 4. writeTo omits tags 0 and
 * 4 when their fields are null, and readFrom reads the tags in the same ascending order.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetDxjlByDateReq extends JceStruct {
    static ClientInfo cache_stClientInfo = new ClientInfo();
    static int cache_eType = 0;
    /**
     * The single entry that the static block puts into this map gives the reader the key and value
     * types to decode tag 4 with.
     */
    static Map<String, String> cache_mQueryCondition = new HashMap<>();
    public ClientInfo stClientInfo = null;
    public int eType = 0;
    /**
     * These are held as long, and readFrom passes their current values as the fallback even though
     * tags 2 and 3 are marked required.
     */
    public long uiStartDate = 0;
    public long uiEndDate = 0;
    public Map<String, String> mQueryCondition = null;

    static {
        cache_mQueryCondition.put("", "");
    }

    public SGetDxjlByDateReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (this.stClientInfo != null) {
            os.write((JceStruct) this.stClientInfo, 0);
        }
        os.write(this.eType, 1);
        os.write(this.uiStartDate, 2);
        os.write(this.uiEndDate, 3);
        if (this.mQueryCondition != null) {
            os.write((Map) this.mQueryCondition, 4);
        }
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.stClientInfo = (ClientInfo) is.read((JceStruct) cache_stClientInfo, 0, false);
        this.eType = is.read(this.eType, 1, true);
        this.uiStartDate = is.read(this.uiStartDate, 2, true);
        this.uiEndDate = is.read(this.uiEndDate, 3, true);
        this.mQueryCondition = (Map) is.read((Map) cache_mQueryCondition, 4, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    /**
     * Every field is reset to its default and then assigned from the arguments, so the resets have
     * no lasting effect.
     */
    public SGetDxjlByDateReq(ClientInfo stClientInfo, int eType, long uiStartDate, long uiEndDate, Map<String, String> mQueryCondition) {
        this.stClientInfo = null;
        this.eType = 0;
        this.uiStartDate = 0L;
        this.uiEndDate = 0L;
        this.mQueryCondition = null;
        this.stClientInfo = stClientInfo;
        this.eType = eType;
        this.uiStartDate = uiStartDate;
        this.uiEndDate = uiEndDate;
        this.mQueryCondition = mQueryCondition;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
