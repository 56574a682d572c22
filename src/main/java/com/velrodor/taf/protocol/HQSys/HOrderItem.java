/*
 * Holds one entry of an order queue, a volume and a status code, and serialises it as a tagged
 * struct: writeTo emits the volume at tag 0 and the status at tag 1, and readFrom reads the same
 * tags back.
 */
package com.velrodor.taf.protocol.HQSys;

/**
 * 委托队列每项实体,委托方式以及量
 *
 */
public final class HOrderItem extends com.velrodor.taf.wup.jce.JceStruct {

    static int cache_eStatus;

    //委托量
    public long lVolume = 0L;

    //委托方式
    public int eStatus = 0;

    public HOrderItem() {
    }

    public HOrderItem(long lVolume, int eStatus) {
        this.lVolume = lVolume;
        this.eStatus = eStatus;
    }


    /**
     * The precision saved first is resumed last, so any new field write belongs between the two
     * calls.
     */
    public void writeTo(com.velrodor.taf.wup.jce.JceOutputStream _os) {
        _os.savePrecision(_jce_double_precision_);
        _os.write(this.lVolume, 0);
        _os.write(this.eStatus, 1);
        _os.resumePrecision();
    }


    public void readFrom(com.velrodor.taf.wup.jce.JceInputStream _is) {
        _is.saveResetPrecision();
        this.lVolume = _is.read(this.lVolume, 0, false);
        this.eStatus = _is.read(this.eStatus, 1, false);
        _jce_double_precision_ = _is.readResumePrecision();
    }


    public void display(StringBuilder _os, int _level) {
    }

}
