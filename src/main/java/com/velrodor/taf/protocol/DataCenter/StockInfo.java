/*
 * Describes one stock's relation to a theme: identifiers, relation text and strength, editing
 * timestamps, market and hotness figures, a nested SimHqData quote, an int tag list and an
 * integer-keyed tag map, encoded as Jce tags 0 to 19. RelThemeInfo nests it at tag 1 and
 * StockF10Info at tag 0, so a tag change here alters both of those encodings. writeTo and readFrom
 * walk the tags in the same ascending order.
 */
package com.velrodor.taf.protocol.DataCenter;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 题材股票信息.
 */
public final class StockInfo extends JceStruct {

    public String sStockUniCode = "";
    public String sStockCode = "";
    public String sName = "";
    public String sRelaDesc = "";
    public String sRelaTag = "";
    public int iRelaStrength = 0;
    public String sLeadingTemperament = "";
    public String sEditor = "";
    public String sCreateTime = "";
    public String sUpdateTime = "";
    public int iMarket = 0;
    public double fHotIndex = 0.0;
    public double fChgRatio = 0.0;
    public String sStkAddDate = "";
    public String sStkRemoveDate = "";
    public double fRelaCode = 0.0;
    public SimHqData stSimHq = null;
    public int[] vTagList = null;
    public Map<Integer, String> stTag = null;
    public int iMarketLeading = 0;

    public StockInfo() {
    }

    /**
     * All twenty values are stored as given; the array, the map and the SimHqData are kept by
     * reference, not copied.
     */
    public StockInfo(String sStockUniCode, String sStockCode, String sName, String sRelaDesc, String sRelaTag, int iRelaStrength, String sLeadingTemperament, String sEditor, String sCreateTime, String sUpdateTime, int iMarket, double fHotIndex, double fChgRatio, String sStkAddDate, String sStkRemoveDate, double fRelaCode, SimHqData stSimHq, int[] vTagList, Map<Integer, String> stTag, int iMarketLeading) {
        this.sStockUniCode = sStockUniCode;
        this.sStockCode = sStockCode;
        this.sName = sName;
        this.sRelaDesc = sRelaDesc;
        this.sRelaTag = sRelaTag;
        this.iRelaStrength = iRelaStrength;
        this.sLeadingTemperament = sLeadingTemperament;
        this.sEditor = sEditor;
        this.sCreateTime = sCreateTime;
        this.sUpdateTime = sUpdateTime;
        this.iMarket = iMarket;
        this.fHotIndex = fHotIndex;
        this.fChgRatio = fChgRatio;
        this.sStkAddDate = sStkAddDate;
        this.sStkRemoveDate = sStkRemoveDate;
        this.fRelaCode = fRelaCode;
        this.stSimHq = stSimHq;
        this.vTagList = vTagList;
        this.stTag = stTag;
        this.iMarketLeading = iMarketLeading;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.savePrecision(_jce_double_precision_);
        // Reference fields (eleven strings, stSimHq, vTagList, stTag) are written only when
        // non-null, while the ints at 5, 10 and 19 and the doubles at 11, 12 and 15 always are. A
        // default instance therefore writes eleven empty strings plus six numeric zeros and omits
        // tags 16, 17 and 18.
        if (sStockUniCode != null) {
            jceOutputStream.write(sStockUniCode, 0);
        }
        if (sStockCode != null) {
            jceOutputStream.write(sStockCode, 1);
        }
        if (sName != null) {
            jceOutputStream.write(sName, 2);
        }
        if (sRelaDesc != null) {
            jceOutputStream.write(sRelaDesc, 3);
        }
        if (sRelaTag != null) {
            jceOutputStream.write(sRelaTag, 4);
        }
        jceOutputStream.write(iRelaStrength, 5);
        if (sLeadingTemperament != null) {
            jceOutputStream.write(sLeadingTemperament, 6);
        }
        if (sEditor != null) {
            jceOutputStream.write(sEditor, 7);
        }
        if (sCreateTime != null) {
            jceOutputStream.write(sCreateTime, 8);
        }
        if (sUpdateTime != null) {
            jceOutputStream.write(sUpdateTime, 9);
        }
        jceOutputStream.write(iMarket, 10);
        jceOutputStream.write(fHotIndex, 11);
        jceOutputStream.write(fChgRatio, 12);
        if (sStkAddDate != null) {
            jceOutputStream.write(sStkAddDate, 13);
        }
        if (sStkRemoveDate != null) {
            jceOutputStream.write(sStkRemoveDate, 14);
        }
        jceOutputStream.write(fRelaCode, 15);
        if (stSimHq != null) {
            // The nested quote goes through SimHqData.writeTo, which writes all ten of its numbers
            // whenever stSimHq is set.
            jceOutputStream.write(stSimHq, 16);
        }
        if (vTagList != null) {
            jceOutputStream.write(vTagList, 17);
        }
        if (stTag != null) {
            jceOutputStream.write(stTag, 18);
        }
        jceOutputStream.write(iMarketLeading, 19);
        jceOutputStream.resumePrecision();
    }

    /**
     * Static samples shared by all instances: a one-element int array and a one-entry map from 0
     * to an empty string, passed to read so it knows the element, key and value types of tags 17
     * and 18.
     */
    static SimHqData cache_stSimHq = new SimHqData();
    static int[] cache_vTagList = new int[1];
    static Map<Integer, String> cache_stTag;
    static {
        cache_vTagList[0] = 0;
        cache_stTag = new HashMap<Integer, String>();
        cache_stTag.put(0, "");
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        jceInputStream.saveResetPrecision();
        this.sStockUniCode = jceInputStream.readString(0, false);
        this.sStockCode = jceInputStream.readString(1, false);
        this.sName = jceInputStream.readString(2, false);
        this.sRelaDesc = jceInputStream.readString(3, false);
        this.sRelaTag = jceInputStream.readString(4, false);
        this.iRelaStrength = jceInputStream.read(iRelaStrength, 5, false);
        this.sLeadingTemperament = jceInputStream.readString(6, false);
        this.sEditor = jceInputStream.readString(7, false);
        this.sCreateTime = jceInputStream.readString(8, false);
        this.sUpdateTime = jceInputStream.readString(9, false);
        this.iMarket = jceInputStream.read(iMarket, 10, false);
        this.fHotIndex = jceInputStream.read(fHotIndex, 11, false);
        this.fChgRatio = jceInputStream.read(fChgRatio, 12, false);
        this.sStkAddDate = jceInputStream.readString(13, false);
        this.sStkRemoveDate = jceInputStream.readString(14, false);
        this.fRelaCode = jceInputStream.read(fRelaCode, 15, false);
        this.stSimHq = (SimHqData)jceInputStream.read(cache_stSimHq, 16, false);
        this.vTagList = (int[])jceInputStream.read(cache_vTagList, 17, false);
        // Unchecked cast from the Object that read returns; the generic key and value types are
        // not verified at runtime.
        this.stTag = (Map<Integer, String>)jceInputStream.read(cache_stTag, 18, false);
        this.iMarketLeading = jceInputStream.read(iMarketLeading, 19, false);
        // Stores the precision returned after decoding into the inherited field, which the next
        // writeTo on this instance passes to savePrecision.
        _jce_double_precision_ = jceInputStream.readResumePrecision();
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
