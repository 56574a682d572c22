/*
 * A request holding optional client info, a required int array of eType values, required start and
 * end values, an optional String-to-String query map, and four further optional settings (iNum,
 * ePeriod, sSortField, iSortType) under tags 0 to 8. writeTo emits the tags in ascending order and
 * leaves out tags 0, 4 and 7 when their objects are null. readFrom reads in the same order and
 * requires only tags 1, 2 and 3.
 */
package com.velrodor.taf.protocol.HQSys;

import com.velrodor.taf.wup.jce.JceInputStream;
import com.velrodor.taf.wup.jce.JceOutputStream;
import com.velrodor.taf.wup.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SGetIndexByDateReq extends JceStruct {
    static ClientInfo cache_stClientInfo;
    static Map<String, String> cache_mQueryCondition;
    /**
     * A one-element int array that serves as the template when readFrom decodes tag 1. The static
     * block sets its only slot to 0 and also builds the ClientInfo and map templates.
     */
    static int[] cache_eType = new int[1];
    static int cache_ePeriod;
    public ClientInfo stClientInfo = null;
    public int[] eType = null;
    public long uiStartDate = 0;
    public long uiEndDate = 0;
    public Map<String, String> mQueryCondition = null;
    /**
     * iNum starts at -1 rather than 0, and because readFrom passes the current value as the
     * fallback, a fresh instance read from a stream without tag 5 keeps -1.
     */
    public int iNum = -1;
    public int ePeriod = 0;
    public String sSortField = "";
    public int iSortType = 0;

    static {
        cache_eType[0] = 0;
        cache_stClientInfo = new ClientInfo();
        cache_mQueryCondition = new HashMap<>();
        cache_mQueryCondition.put("", "");
        cache_ePeriod = 0;
    }

    public SGetIndexByDateReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.savePrecision(_jce_double_precision_);
        if (this.stClientInfo != null) {
            os.write((JceStruct) this.stClientInfo, 0);
        }
        // eType is written with no null check, unlike the other object fields in this method.
        os.write(this.eType, 1);
        os.write(this.uiStartDate, 2);
        os.write(this.uiEndDate, 3);
        if (this.mQueryCondition != null) {
            os.write((Map) this.mQueryCondition, 4);
        }
        os.write(this.iNum, 5);
        os.write(this.ePeriod, 6);
        if (this.sSortField != null) {
            os.write(this.sSortField, 7);
        }
        os.write(this.iSortType, 8);
        os.resumePrecision();
    }

    @Override
    public void readFrom(JceInputStream is) {
        is.saveResetPrecision();
        this.stClientInfo = (ClientInfo) is.read((JceStruct) cache_stClientInfo, 0, false);
        // The length of the decoded array comes from the stream, not from cache_eType, so an eType
        // of {3, 5} round-trips as a two-element array.
        this.eType = (int[]) is.read(cache_eType, 1, true);
        this.uiStartDate = is.read(this.uiStartDate, 2, true);
        this.uiEndDate = is.read(this.uiEndDate, 3, true);
        this.mQueryCondition = (Map) is.read((Map) cache_mQueryCondition, 4, false);
        this.iNum = is.read(this.iNum, 5, false);
        this.ePeriod = is.read(this.ePeriod, 6, false);
        this.sSortField = is.readString(7, false);
        this.iSortType = is.read(this.iSortType, 8, false);
        _jce_double_precision_ = is.readResumePrecision();
    }

    /**
     * Arguments follow tag order from 0 to 8, and every default assigned first, including iNum =
     * -1, is replaced by the matching argument.
     */
    public SGetIndexByDateReq(ClientInfo stClientInfo, int[] eType, long uiStartDate, long uiEndDate, Map<String, String> mQueryCondition, int iNum, int ePeriod, String sSortField, int iSortType) {
        this.stClientInfo = null;
        this.eType = null;
        this.uiStartDate = 0L;
        this.uiEndDate = 0L;
        this.mQueryCondition = null;
        this.iNum = -1;
        this.ePeriod = 0;
        this.sSortField = "";
        this.iSortType = 0;
        this.stClientInfo = stClientInfo;
        this.eType = eType;
        this.uiStartDate = uiStartDate;
        this.uiEndDate = uiEndDate;
        this.mQueryCondition = mQueryCondition;
        this.iNum = iNum;
        this.ePeriod = ePeriod;
        this.sSortField = sSortField;
        this.iSortType = iSortType;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
    }
}
