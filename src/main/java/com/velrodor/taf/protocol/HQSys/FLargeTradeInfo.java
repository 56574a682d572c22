/*
 * Carries one large-trade record as a tagged struct for the Jce wire format, where fields are
 * matched by tag number rather than by position. writeTo emits tags 1 through 9 in ascending order
 * and skips code and name when they are null, and readFrom reads the same tags back, each marked
 * optional. Records of this type travel inside the vlist array of FLargeTradeTickRsp.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 大单信息
 */
public final class FLargeTradeInfo extends JceStruct {

    public short setcode = 0;
    public String code = "";
    public String name = "";
    public float pchange = 0.0f;
    public int iTime = 0;
    public int price = 0;
    public long vol = 0;
    public short inoutflag = 0;
    public int newprice = 0;

    public FLargeTradeInfo() {
    }

    public FLargeTradeInfo(short setcode, String code, String name, float pchange, int iTime, int price, long vol, short inoutflag, int newprice) {
        this.setcode = setcode;
        this.code = code;
        this.name = name;
        this.pchange = pchange;
        this.iTime = iTime;
        this.price = price;
        this.vol = vol;
        this.inoutflag = inoutflag;
        this.newprice = newprice;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // savePrecision comes before any field and resumePrecision after the last one, so the
        // stream's precision setting is bracketed around this struct's fields; the same pair wraps
        // each element when FLargeTradeTickRsp writes its array.
        jceOutputStream.savePrecision(_jce_double_precision_);
        jceOutputStream.write(this.setcode, 1);

        // A null code writes no tag 2 at all, so a record with code null and name "X" puts tags 1,
        // 3, 4, 5, 6, 7, 8 and 9 on the wire.
        if (null != this.code) {
            jceOutputStream.write(this.code, 2);
        }

        if (null != this.name) {
            jceOutputStream.write(this.name, 3);
        }

        jceOutputStream.write(this.pchange, 4);
        jceOutputStream.write(this.iTime, 5);
        jceOutputStream.write(this.price, 6);
        jceOutputStream.write(this.vol, 7);
        jceOutputStream.write(this.inoutflag, 8);
        jceOutputStream.write(this.newprice, 9);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each read passes the field's current value, which picks the overload for its type
        // (short, int, float, long), and false marks the tag optional; the tag numbers here must
        // match the ones used in writeTo.
        this.setcode = jceInputStream.read(this.setcode, 1, false);
        this.code = jceInputStream.readString(2, false);
        this.name = jceInputStream.readString(3, false);
        this.pchange = jceInputStream.read(this.pchange, 4, false);
        this.iTime = jceInputStream.read(this.iTime, 5, false);
        this.price = jceInputStream.read(this.price, 6, false);
        this.vol = jceInputStream.read(this.vol, 7, false);
        this.inoutflag = jceInputStream.read(this.inoutflag, 8, false);
        this.newprice = jceInputStream.read(this.newprice, 9, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }

}
