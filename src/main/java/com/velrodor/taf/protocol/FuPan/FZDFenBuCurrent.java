/*
 * Fourteen int counters describing an up/down distribution: limit-up and limit-down counts plus
 * percentage buckets, sent as JCE tags 0 to 13 in declaration order. The two 5% counters come
 * first, at tags 0 and 1, ahead of the limit and bucket counts, so tag order does not follow the
 * buckets from rising to falling. FZDFenBuTrend decodes arrays of this struct alongside an int
 * array.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

// 涨跌分布
public final class FZDFenBuCurrent extends JceStruct {

    //  涨5%以上
    public int iZPer5Num = 0;

    //  跌5%以上
    public int iDPer5Num = 0;

    // 涨停数
    public int iZTNum = 0;

    // 涨8%-9%
    public int iZPer8Num = 0;

    // 涨6%-7%
    public int iZPer6Num = 0;

    // 涨4%-5%
    public int iZPer4Num = 0;

    // 涨2%-3%
    public int iZPer2Num = 0;

    // 涨0%-1%
    public int iZPer0Num = 0;

    // 跌0%-1%
    public int iDPer0Num = 0;

    // 跌2%-3%
    public int iDPer2Num = 0;

    // 跌4%-5%
    public int iDPer4Num = 0;

    // 跌6%-7%
    public int iDPer6Num = 0;

    // 跌8%-9%
    public int iDPer8Num = 0;

    // 跌停数
    public int iDTNum = 0;

    /**
     * Leaves every counter at 0, which is the value readFrom keeps for any tag missing from the
     * stream.
     */
    public FZDFenBuCurrent() {
    }

    /**
     * All fourteen parameters are int and follow tag order, so a transposed argument still
     * compiles. For example, the third argument becomes iZTNum under tag 2 and the last becomes
     * iDTNum under tag 13.
     */
    public FZDFenBuCurrent(int iZPer5Num, int iDPer5Num, int iZTNum, int iZPer8Num, int iZPer6Num, int iZPer4Num, int iZPer2Num, int iZPer0Num, int iDPer0Num, int iDPer2Num, int iDPer4Num, int iDPer6Num, int iDPer8Num, int iDTNum) {
        this.iZPer5Num = iZPer5Num;
        this.iDPer5Num = iDPer5Num;
        this.iZTNum = iZTNum;
        this.iZPer8Num = iZPer8Num;
        this.iZPer6Num = iZPer6Num;
        this.iZPer4Num = iZPer4Num;
        this.iZPer2Num = iZPer2Num;
        this.iZPer0Num = iZPer0Num;
        this.iDPer0Num = iDPer0Num;
        this.iDPer2Num = iDPer2Num;
        this.iDPer4Num = iDPer4Num;
        this.iDPer6Num = iDPer6Num;
        this.iDPer8Num = iDPer8Num;
        this.iDTNum = iDTNum;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // Every counter is written unconditionally, zeros included, so each message carries all
        // fourteen tags.
        jceOutputStream.write(iZPer5Num, 0);
        jceOutputStream.write(iDPer5Num, 1);
        jceOutputStream.write(iZTNum, 2);
        jceOutputStream.write(iZPer8Num, 3);
        jceOutputStream.write(iZPer6Num, 4);
        jceOutputStream.write(iZPer4Num, 5);
        jceOutputStream.write(iZPer2Num, 6);
        jceOutputStream.write(iZPer0Num, 7);
        jceOutputStream.write(iDPer0Num, 8);
        jceOutputStream.write(iDPer2Num, 9);
        jceOutputStream.write(iDPer4Num, 10);
        jceOutputStream.write(iDPer6Num, 11);
        jceOutputStream.write(iDPer8Num, 12);
        jceOutputStream.write(iDTNum, 13);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each tag number here must equal the one used in writeTo. Tags 3 to 7 hold the rising
        // buckets from 8% down to 0%, and tags 8 to 12 hold the falling buckets from 0% up to 8%.
        this.iZPer5Num = jceInputStream.read(iZPer5Num, 0, false);
        this.iDPer5Num = jceInputStream.read(iDPer5Num, 1, false);
        this.iZTNum = jceInputStream.read(iZTNum, 2, false);
        this.iZPer8Num = jceInputStream.read(iZPer8Num, 3, false);
        this.iZPer6Num = jceInputStream.read(iZPer6Num, 4, false);
        this.iZPer4Num = jceInputStream.read(iZPer4Num, 5, false);
        this.iZPer2Num = jceInputStream.read(iZPer2Num, 6, false);
        this.iZPer0Num = jceInputStream.read(iZPer0Num, 7, false);
        this.iDPer0Num = jceInputStream.read(iDPer0Num, 8, false);
        this.iDPer2Num = jceInputStream.read(iDPer2Num, 9, false);
        this.iDPer4Num = jceInputStream.read(iDPer4Num, 10, false);
        this.iDPer6Num = jceInputStream.read(iDPer6Num, 11, false);
        this.iDPer8Num = jceInputStream.read(iDPer8Num, 12, false);
        this.iDTNum = jceInputStream.read(iDTNum, 13, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
