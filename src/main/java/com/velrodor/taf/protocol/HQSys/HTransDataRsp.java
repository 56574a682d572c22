/*
 * Carries a batch of HTransaction records and an int index through the tagged Jce stream. writeTo
 * puts the array at tag 0 and the index at tag 1, and readFrom takes them back from the same tags,
 * using the static cache_vTrans as the template for the array's element type.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HTransDataRsp extends JceStruct {
    /**
     * Holds one default HTransaction, set in the static block, which is passed to jis.read so that
     * tag 0 is decoded as an array of HTransaction.
     */
    static HTransaction[] cache_vTrans = new HTransaction[1];

    static {
        HTransaction transaction = new HTransaction();
        cache_vTrans[0] = transaction;
    }

    public HTransaction[] vTrans = null;
    public int iIndex = 0;

    public HTransDataRsp() {
    }

    public HTransDataRsp(HTransaction[] vTrans, int iIndex) {
        this.vTrans = vTrans;
        this.iIndex = iIndex;
    }

    public void writeTo(JceOutputStream jos) {
        jos.savePrecision(_jce_double_precision_);
        if (vTrans != null) {
            jos.write(vTrans, 0);
        }
        jos.write(iIndex, 1);
        jos.resumePrecision();
    }

    public void display(StringBuilder sb, int level) {
    }

    public void readFrom(JceInputStream jis) {
        jis.saveResetPrecision();
        vTrans = (HTransaction[]) jis.read(cache_vTrans, 0, false);
        iIndex = jis.read(iIndex, 1, false);
        _jce_double_precision_ = jis.readResumePrecision();
    }
}
