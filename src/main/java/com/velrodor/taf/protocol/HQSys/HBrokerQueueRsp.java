/*
 * Response wrapper holding one HBrokerQueue under tag 0. It is decoded with the static
 * cache_brokerQueue as its template and written only when non-null, so a reply with no queue
 * carries no tags.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class HBrokerQueueRsp
extends JceStruct {
    static HBrokerQueue cache_brokerQueue;
    public HBrokerQueue brokerQueue = null;

    public HBrokerQueueRsp() {
    }

    public HBrokerQueueRsp(HBrokerQueue brokerQueue) {
        this.brokerQueue = brokerQueue;
    }

    @Override
    public void display(StringBuilder builder, int level) {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Tag 0 is optional, so input lacking it still decodes without error.
        this.brokerQueue = (HBrokerQueue) jceInputStream.read(cache_brokerQueue, 0, false);
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(this._jce_double_precision_);
        if (this.brokerQueue != null) {
            jceOutputStream.write(this.brokerQueue, 0);
        }
        jceOutputStream.resumePrecision();
    }

    static {
        cache_brokerQueue = new HBrokerQueue();
    }
}
