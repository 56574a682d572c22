/*
 * Holds one stock record and converts it to and from a tagged binary stream. writeTo writes each
 * field under a fixed numeric tag from 0 to 17. readFrom reads the same tags back and treats every
 * tag as optional. The static cache_ fields are one-element templates that tell the reader what to
 * build for the nested array and struct. Both methods wrap their work in a precision save and
 * resume on the stream.
 */
package com.velrodor.taf.protocol.FuPan;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class FZDStockInfo extends JceStruct {
    /**
     * Shared by every instance. readFrom passes it to the reader as the element-type template for
     * tag 13.
     */
    static FOpenBoardDetail[] cache_vecDetail;
    /**
     * Shared template for decoding the nested struct at tag 14.
     */
    static FBoardPeriod cache_stBoard;
    static int cache_eType;
    public double dAvgTurnOver = 0.0d;
    public double dChgRatio = 0.0d;
    public double dFloatValue = 0.0d;
    public double dLastZTRatio = 0.0d;
    public double dNowPrice = 0.0d;
    public double dPrevRatio = 0.0d;
    public double dTurnOver = 0.0d;
    public int eType = 0;
    public int iContinueBoard = 0;
    public int iDate = 0;
    public int iDetailNum = 0;
    public int iFirstZDTime = 0;
    public int iLastZDTime = 0;
    public int iMarket = 0;
    public long lLastZTVol = 0;
    public String sCode = "";
    /**
     * stBoard and vecDetail start null, and writeTo leaves their tags out while they are null. The
     * primitive fields are always written.
     */
    public FBoardPeriod stBoard = null;
    public FOpenBoardDetail[] vecDetail = null;

    static {
        FOpenBoardDetail detail = new FOpenBoardDetail();
        FOpenBoardDetail[] details = new FOpenBoardDetail[1];
        cache_vecDetail = details;
        details[0] = detail;
        cache_stBoard = new FBoardPeriod();
        cache_eType = 0;
    }

    public FZDStockInfo() {
    }

    /**
     * Parameters follow tag order 0 to 17, not field declaration order. The array and the struct
     * are kept by reference, not copied.
     */
    public FZDStockInfo(int iMarket, String sCode, double dNowPrice, double dChgRatio, double dTurnOver, double dAvgTurnOver, int iLastZDTime, int iFirstZDTime, long lLastZTVol, double dLastZTRatio, double dFloatValue, int iContinueBoard, int iDetailNum, FOpenBoardDetail[] vecDetail, FBoardPeriod stBoard, int eType, int iDate, double dPrevRatio) {
        this.iMarket = iMarket;
        this.sCode = sCode;
        this.dNowPrice = dNowPrice;
        this.dChgRatio = dChgRatio;
        this.dTurnOver = dTurnOver;
        this.dAvgTurnOver = dAvgTurnOver;
        this.iLastZDTime = iLastZDTime;
        this.iFirstZDTime = iFirstZDTime;
        this.lLastZTVol = lLastZTVol;
        this.dLastZTRatio = dLastZTRatio;
        this.dFloatValue = dFloatValue;
        this.iContinueBoard = iContinueBoard;
        this.iDetailNum = iDetailNum;
        this.vecDetail = vecDetail;
        this.stBoard = stBoard;
        this.eType = eType;
        this.iDate = iDate;
        this.dPrevRatio = dPrevRatio;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Saves the stream's precision from this instance's value. The resumePrecision call at the
        // end must stay paired with it when fields are added.
        jceOutputStream.savePrecision(this._jce_double_precision_);
        jceOutputStream.write(this.iMarket, 0);
        String code = this.sCode;
        // A null sCode is skipped, so a reader finds tag 1 missing.
        if (code != null) {
            jceOutputStream.write(code, 1);
        }
        jceOutputStream.write(this.dNowPrice, 2);
        jceOutputStream.write(this.dChgRatio, 3);
        jceOutputStream.write(this.dTurnOver, 4);
        jceOutputStream.write(this.dAvgTurnOver, 5);
        jceOutputStream.write(this.iLastZDTime, 6);
        jceOutputStream.write(this.iFirstZDTime, 7);
        jceOutputStream.write(this.lLastZTVol, 8);
        jceOutputStream.write(this.dLastZTRatio, 9);
        jceOutputStream.write(this.dFloatValue, 10);
        jceOutputStream.write(this.iContinueBoard, 11);
        // iDetailNum is its own tag and is not computed from vecDetail's length, so each must be
        // set on its own.
        jceOutputStream.write(this.iDetailNum, 12);
        FOpenBoardDetail[] details = this.vecDetail;
        if (details != null) {
            jceOutputStream.write(details, 13);
        }
        FBoardPeriod boardPeriod = this.stBoard;
        if (boardPeriod != null) {
            jceOutputStream.write(boardPeriod, 14);
        }
        jceOutputStream.write(this.eType, 15);
        jceOutputStream.write(this.iDate, 16);
        jceOutputStream.write(this.dPrevRatio, 17);
        jceOutputStream.resumePrecision();
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Every read passes false as the required flag, so a message that lacks a tag still
        // decodes. The primitive reads pass the current field value as the fallback.
        jceInputStream.saveResetPrecision();
        this.iMarket = jceInputStream.read(this.iMarket, 0, false);
        this.sCode = jceInputStream.readString(1, false);
        this.dNowPrice = jceInputStream.read(this.dNowPrice, 2, false);
        this.dChgRatio = jceInputStream.read(this.dChgRatio, 3, false);
        this.dTurnOver = jceInputStream.read(this.dTurnOver, 4, false);
        this.dAvgTurnOver = jceInputStream.read(this.dAvgTurnOver, 5, false);
        this.iLastZDTime = jceInputStream.read(this.iLastZDTime, 6, false);
        this.iFirstZDTime = jceInputStream.read(this.iFirstZDTime, 7, false);
        this.lLastZTVol = jceInputStream.read(this.lLastZTVol, 8, false);
        this.dLastZTRatio = jceInputStream.read(this.dLastZTRatio, 9, false);
        this.dFloatValue = jceInputStream.read(this.dFloatValue, 10, false);
        this.iContinueBoard = jceInputStream.read(this.iContinueBoard, 11, false);
        this.iDetailNum = jceInputStream.read(this.iDetailNum, 12, false);
        // The shared template tells the reader to decode an array of FOpenBoardDetail. The result
        // is cast back to that array type.
        this.vecDetail = (FOpenBoardDetail[]) jceInputStream.read(cache_vecDetail, 13, false);
        this.stBoard = (FBoardPeriod) jceInputStream.read(cache_stBoard, 14, false);
        this.eType = jceInputStream.read(this.eType, 15, false);
        this.iDate = jceInputStream.read(this.iDate, 16, false);
        this.dPrevRatio = jceInputStream.read(this.dPrevRatio, 17, false);
        // Stores the restored precision on the instance, and a later writeTo saves that value to
        // the stream again.
        this._jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    public void display(StringBuilder sb, int i) {
    }
}
