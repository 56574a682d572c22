/*
 * Holds the result of one theme-data request. retCode starts at 0, which isSuccess reads as
 * success, and is set to -1 only on failure. Each request fills at most one of the four lists, and
 * the others stay null. Every setter except setThemeStockList is package-private, so outside code
 * can read results but can only replace the stock list.
 */
package com.velrodor.common.subject;

import com.velrodor.common.subject.entity.UPSubjectChange;
import com.velrodor.common.subject.entity.UPSubjectInfo;
import com.velrodor.common.subject.entity.UPSubjectLeadChange;
import com.velrodor.taf.protocol.DataCenter.StockInfo;

import java.util.List;

/**
 * 主题数据响应
 * UPSubjectDataResponse
 *
 */
public class UPSubjectDataResponse {

    /**
     * Starts at 0, meaning success; the manager sets -1 on a failed or missing reply.
     */
    private int retCode;

    private List<UPSubjectInfo> subjectInfoList;

    private List<UPSubjectChange> subjectChangeList;

    private List<UPSubjectLeadChange> subjectLeadChangeList;

    private List<StockInfo> themeStockList;

    public UPSubjectDataResponse() {
    }

    void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getRetCode() {
        return retCode;
    }

    void setSubjectInfoList(List<UPSubjectInfo> subjectInfoList) {
        this.subjectInfoList = subjectInfoList;
    }

    public List<UPSubjectInfo> getSubjectInfoList() {
        return subjectInfoList;
    }

    void setSubjectChangeList(List<UPSubjectChange> subjectChangeList) {
        this.subjectChangeList = subjectChangeList;
    }

    void setSubjectLeadChangeList(List<UPSubjectLeadChange> subjectLeadChangeList) {
        this.subjectLeadChangeList = subjectLeadChangeList;
    }

    public List<UPSubjectLeadChange> getSubjectLeadChangeList() {
        return subjectLeadChangeList;
    }

    public List<UPSubjectChange> getSubjectChangeList() {
        return subjectChangeList;
    }

    public List<StockInfo> getThemeStockList() {
        return themeStockList;
    }

    public void setThemeStockList(List<StockInfo> themeStockList) {
        this.themeStockList = themeStockList;
    }

    /**
     * Checks only retCode, so a successful response can still have a null list when the server
     * sent no data.
     */
    public boolean isSuccess() {
        return retCode == 0;
    }
}
