/*
 * Tagged struct of one theme's text fields, numeric indicators and nested SimHqData, carrying 28
 * fields under tags 0 to 27. writeTo and readFrom walk the fields in the same order with the same
 * tag numbers, so the struct round-trips through the Jce streams. Both methods bracket their work
 * with the stream's precision save and restore calls, and readFrom stores the restored value in
 * _jce_double_precision_. Every field is read as optional.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

public final class ThemeInfo extends JceStruct {
    /**
     * Template passed to stream.read so tag 22 is decoded as a SimHqData.
     */
    static SimHqData cache_stSimHq = new SimHqData();

    public String sId = "";
    public String sName = "";
    public String sDescription = "";
    public String sDriveLogic = "";
    public String sRecomReason = "";
    public String sPlateUniCode = "";
    public String sPlateCode = "";
    public String sKeywords = "";
    public int iConceptType = 0;
    public String sEditor = "";
    public String sCreateTime = "";
    public String sUpdateTime = "";
    public String sGrandId = "";
    public String sGrandName = "";
    public String sParentId = "";
    public String sParentName = "";
    public String sDriveEventTitle = "";
    public String sDriveEventContent = "";
    public String sDriveEventTime = "";
    public String sDriveEventNewsId = "";
    public double fHotIndex = 0.0D;
    public double fChgRatio = 0.0D;
    public SimHqData stSimHq = null;
    public String sListTime = "";
    public String sAddDate = "";
    public int iLevel = 0;
    public int iDriveEventTime = 0;
    /**
     * iMarket starts at 1, while every other int and double field starts at 0, so a no-argument
     * instance that is written sends 1 under tag 27.
     */
    public int iMarket = 1;


    public ThemeInfo() {

    }

    /**
     * Stores all 28 arguments as given, nulls included; a null String or stSimHq is then left out
     * by writeTo.
     */
    public ThemeInfo(String sId, String sName, String sDescription, String sDriveLogic, String sRecomReason, String sPlateUniCode, String sPlateCode, String sKeywords, int iConceptType, String sEditor, String sCreateTime, String sUpdateTime, String sGrandId, String sGrandName, String sParentId, String sParentName, String sDriveEventTitle, String sDriveEventContent, String sDriveEventTime, String sDriveEventNewsId, double fHotIndex, double fChgRatio, SimHqData stSimHq, String sListTime, String sAddDate, int iLevel, int iDriveEventTime, int iMarket) {
        this.sId = sId;
        this.sName = sName;
        this.sDescription = sDescription;
        this.sDriveLogic = sDriveLogic;
        this.sRecomReason = sRecomReason;
        this.sPlateUniCode = sPlateUniCode;
        this.sPlateCode = sPlateCode;
        this.sKeywords = sKeywords;
        this.iConceptType = iConceptType;
        this.sEditor = sEditor;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.sGrandId = sGrandId;
        this.sGrandName = sGrandName;
        this.sParentId = sParentId;
        this.sParentName = sParentName;
        this.sDriveEventTitle = sDriveEventTitle;
        this.sDriveEventContent = sDriveEventContent;
        this.sDriveEventTime = sDriveEventTime;
        this.sDriveEventNewsId = sDriveEventNewsId;
        this.fHotIndex = fHotIndex;
        this.fChgRatio = fChgRatio;
        this.stSimHq = stSimHq;
        this.sListTime = sListTime;
        this.sAddDate = sAddDate;
        this.iLevel = iLevel;
        this.iDriveEventTime = iDriveEventTime;
        this.iMarket = iMarket;
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Precision is saved before any field is written and resumed after the last one, so the
        // stream's earlier setting comes back once this struct is done.
        stream.savePrecision(this._jce_double_precision_);
        // Reference fields are written only when non-null. The int and double fields at tags 8,
        // 20, 21 and 25 to 27 are written every time.
        if (this.sId != null) {
            stream.write(this.sId, 0);
        }

        if (this.sName != null) {
            stream.write(this.sName, 1);
        }

        if (this.sDescription != null) {
            stream.write(this.sDescription, 2);
        }

        if (this.sDriveLogic != null) {
            stream.write(this.sDriveLogic, 3);
        }

        if (this.sRecomReason != null) {
            stream.write(this.sRecomReason, 4);
        }
        if (this.sPlateUniCode != null) {
            stream.write(this.sPlateUniCode, 5);
        }
        if (this.sPlateCode != null) {
            stream.write(this.sPlateCode, 6);
        }
        if (this.sKeywords != null) {
            stream.write(this.sKeywords, 7);
        }
        stream.write(this.iConceptType, 8);

        if (this.sEditor != null) {
            stream.write(this.sEditor, 9);
        }
        if (this.sCreateTime != null) {
            stream.write(this.sCreateTime, 10);
        }
        if (this.sUpdateTime != null) {
            stream.write(this.sUpdateTime, 11);
        }
        if (this.sGrandId != null) {
            stream.write(this.sGrandId, 12);
        }
        if (this.sGrandName != null) {
            stream.write(this.sGrandName, 13);
        }
        if (this.sParentId != null) {
            stream.write(this.sParentId, 14);
        }

        if (this.sParentName != null) {
            stream.write(this.sParentName, 15);
        }
        if (this.sDriveEventTitle != null) {
            stream.write(this.sDriveEventTitle, 16);
        }

        if (this.sDriveEventContent != null) {
            stream.write(this.sDriveEventContent, 17);
        }

        if (this.sDriveEventTime != null) {
            // sDriveEventTime here is a String under tag 18, separate from the int iDriveEventTime
            // under tag 26.
            stream.write(this.sDriveEventTime, 18);
        }

        if (this.sDriveEventNewsId != null) {
            stream.write(this.sDriveEventNewsId, 19);
        }

        stream.write(this.fHotIndex, 20);
        stream.write(this.fChgRatio, 21);
        if (this.stSimHq != null) {
            stream.write(this.stSimHq, 22);
        }

        if (this.sListTime != null) {
            stream.write(this.sListTime, 23);
        }

        if (this.sAddDate != null) {
            stream.write(this.sAddDate, 24);
        }

        stream.write(this.iLevel, 25);
        stream.write(this.iDriveEventTime, 26);
        // Tag 27 is the highest in use, so a new field must take tag 28 or above in both writeTo
        // and readFrom, leaving every existing tag where it is.
        stream.write(this.iMarket, 27);
        stream.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Reads follow the same tag order as writeTo, and the false argument marks every field as
        // optional.
        stream.saveResetPrecision();
        this.sId = stream.readString(0, false);
        this.sName = stream.readString(1, false);
        this.sDescription = stream.readString(2, false);
        this.sDriveLogic = stream.readString(3, false);
        this.sRecomReason = stream.readString(4, false);
        this.sPlateUniCode = stream.readString(5, false);
        this.sPlateCode = stream.readString(6, false);
        this.sKeywords = stream.readString(7, false);
        // Primitive reads pass the field's current value in and assign the result back, so iMarket
        // enters its read holding 1 on a fresh instance.
        this.iConceptType = stream.read(this.iConceptType, 8, false);
        this.sEditor = stream.readString(9, false);
        this.sCreateTime = stream.readString(10, false);
        this.sUpdateTime = stream.readString(11, false);
        this.sGrandId = stream.readString(12, false);
        this.sGrandName = stream.readString(13, false);
        this.sParentId = stream.readString(14, false);
        this.sParentName = stream.readString(15, false);
        this.sDriveEventTitle = stream.readString(16, false);
        this.sDriveEventContent = stream.readString(17, false);
        this.sDriveEventTime = stream.readString(18, false);
        this.sDriveEventNewsId = stream.readString(19, false);
        this.fHotIndex = stream.read(this.fHotIndex, 20, false);
        this.fChgRatio = stream.read(this.fChgRatio, 21, false);
        this.stSimHq = (SimHqData) stream.read(cache_stSimHq, 22, false);
        this.sListTime = stream.readString(23, false);
        this.sAddDate = stream.readString(24, false);
        this.iLevel = stream.read(this.iLevel, 25, false);
        this.iDriveEventTime = stream.read(this.iDriveEventTime, 26, false);
        this.iMarket = stream.read(this.iMarket, 27, false);
        // The precision restored by the stream is stored back into this struct's own precision
        // field.
        this._jce_double_precision_ = stream.readResumePrecision();

    }

    @Override
    public void display(StringBuilder stringBuilder, int i) {

    }
}
