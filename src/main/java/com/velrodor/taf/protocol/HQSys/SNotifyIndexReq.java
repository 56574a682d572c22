/*
 * Sends an int request type plus an int array of types as tags 1 and 2; the array is left out when
 * null and is rebuilt on read from a one-element int template.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class SNotifyIndexReq extends JceStruct {
    static int cache_eReqType = 0;
    /**
     * Passed to read as the pattern for tag 2 and never written; it is shared by all instances.
     */
    static int[] cache_eType = new int[1];
    public int eReqType = 0;
    public int[] eType = null;

    static {
        cache_eType[0] = 0;
    }

    public SNotifyIndexReq() {
    }

    public SNotifyIndexReq(int eReqType, int[] eType) {
        this.eReqType = eReqType;
        this.eType = eType;
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void display(StringBuilder sb, int i) {
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.eReqType, 1);
        int[] eType = this.eType;
        if (eType != null) {
            jceOutputStream.write(eType, 2);
        }
        jceOutputStream.resumePrecision();
    }

    @Override // com.velrodor.taf.wup.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // eReqType is passed its current value along with the tag, while eType is replaced by the
        // cast result of reading tag 2.
        this.eReqType = jceInputStream.read(this.eReqType, 1, false);
        this.eType = (int[]) jceInputStream.read(cache_eType, 2, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }
}
