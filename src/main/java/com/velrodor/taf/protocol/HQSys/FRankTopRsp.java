/*
 * Ranking reply holding the rows at tag 1, a one-byte status at tag 2 and a total size at tag 3,
 * all read back as optional.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

/**
 * 排行返回
 */
public final class FRankTopRsp extends JceStruct {

    /**
     * One-element sample array that tells read to decode tag 1 as FRankTopInfo entries; its
     * element is not a real row.
     */
    static FRankTopInfo[] cache_vRankList = (FRankTopInfo[]) new FRankTopInfo[]{new FRankTopInfo()};

    public FRankTopInfo[] vRankList = null;
    public byte bTransactionStatus = 0;
    public int iTotalSize = 0;

    public FRankTopRsp() {
    }

    public FRankTopRsp(FRankTopInfo[] vRankList, byte bTransactionStatus, int iTotalSize) {
        this.vRankList = vRankList;
        this.bTransactionStatus = bTransactionStatus;
        this.iTotalSize = iTotalSize;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);

        if (null != this.vRankList) {
            jceOutputStream.write(this.vRankList, 1);
        }

        // Status and total size are written even when vRankList is null, so a reply with no row
        // array still carries tags 2 and 3.
        jceOutputStream.write(this.bTransactionStatus, 2);
        jceOutputStream.write(this.iTotalSize, 3);
        jceOutputStream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        // Each tag is read in the same order it was written, and the array is decoded against
        // cache_vRankList.
        this.vRankList = (FRankTopInfo[]) jceInputStream.read(cache_vRankList, 1, false);
        this.bTransactionStatus = jceInputStream.read(this.bTransactionStatus, 2, false);
        this.iTotalSize = jceInputStream.read(this.iTotalSize, 3, false);
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {

    }
}
