/*
 * Collects the arguments for a market query as an ordered list of (setCode, code) pairs, stored in
 * two parallel lists, plus scalar options. The options are types, paging start and count, date,
 * period type, sort column and order, data level, push flag and an HTTP override. add and clear
 * are the only methods that change the lists, and each touches both, so the lists always have
 * equal length and index i in one matches index i in the other.
 */
package com.velrodor.sdk.market;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情请求参数
 */
@SuppressWarnings("unused")
public final class UPMarketParam {
    /**
     * A negative setCode leaves the pair list empty, while 0 or more adds one pair; for example,
     * (-1, null) gives size 0, and (0, null) gives size 1 with a null code.
     */
    public UPMarketParam(int setCode, String code) {
        if (setCode >= 0) {
            add(setCode, code);
        }
    }

    public UPMarketParam() {
        this(-1, null);
    }

    public void clear() {
        setCodeList.clear();
        codeList.clear();
    }

    public void add(int setCode, String code) {
        setCodeList.add(setCode);
        codeList.add(code);
    }

    public int size() {
        return setCodeList.size();
    }

    /**
     * An index at or past size returns 0 instead of throwing, so a loop up to size() never reaches
     * this case; a negative index still goes to List.get and throws.
     */
    public int getSetCode(int i) {
        return (i < size()) ? setCodeList.get(i) : 0;
    }

    public String getCode(int i) {
        return (i < size()) ? codeList.get(i) : null;
    }

    public int getType() {
        return (types == null || types.length == 0) ? 0 : types[0];
    }

    public int[] getTypes() {
        return types;
    }

    public void setType(int type) {
        this.types = new int[]{type};
    }

    /**
     * Keeps the caller's array itself, so later edits to that array change what getTypes and
     * getType return.
     */
    public void setTypes(int[] types) {
        this.types = types;
    }

    public int getStartNo() {
        return startNo;
    }

    public void setStartNo(int startNo) {
        this.startNo = startNo;
    }

    public int getWantNum() {
        return wantNum;
    }

    public void setWantNum(int wantNum) {
        this.wantNum = wantNum;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getPeriodType() {
        return periodType;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public int getSortColumn() {
        return sortColumn;
    }

    public void setSortColumn(int sortColumn) {
        this.sortColumn = sortColumn;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * true maps to dataLevel 1 and false to 0, overwriting any level set before.
     */
    public void setSimpleData(boolean simple) {
        setDataLevel(simple ? (byte) 1 : (byte) 0);
    }

    public byte getDataLevel() {
        return dataLevel;
    }

    public void setDataLevel(byte dataLevel) {
        this.dataLevel = dataLevel;
    }

    public byte getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(byte pushFlag) {
        this.pushFlag = pushFlag;
    }

    public boolean isXRXD() {
        return isXRXD;
    }

    public void setXRXD(boolean XRXD) {
        isXRXD = XRXD;
    }

    public boolean isForceHttp() {
        return isForceHttp;
    }

    public String getForceHttpServantName() {
        return forceHttpServantName;
    }

    /**
     * 是否强制使用HTTP协议请求
     * @param forceHttp 是否强制使用HTTP协议请求
     * @param forceHttpServantName 强制使用Http请求时传递Servant名称
     */
    public void setForceHttp(boolean forceHttp, String forceHttpServantName) {
        isForceHttp = forceHttp;
        this.forceHttpServantName = forceHttpServantName;
    }

    private final List<Integer> setCodeList = new ArrayList<>(1);
    private final List<String> codeList = new ArrayList<>(1);
    private int[] types;
    private int startNo = 0;
    private int wantNum = 0;
    private int date = 0;
    /**
     * periodType starts at 1 and isXRXD at true, so a fresh instance differs from all-zero
     * defaults in these two fields.
     */
    private int periodType = 1;
    private int sortColumn = 0;
    private int sortOrder = 0;
    private byte dataLevel = 0;
    private byte pushFlag = 0;
    private boolean isXRXD = true;
    private boolean isForceHttp = false;
    private String forceHttpServantName = null;
}
