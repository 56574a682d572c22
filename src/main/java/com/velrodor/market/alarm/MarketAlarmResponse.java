/*
 * Carries the outcome of one alarm call. retCode starts at -1 and changes only when a server
 * return code is copied in, so isSuccess is true only for 0. Each request fills at most one of the
 * three lists and leaves the others null.
 */
package com.velrodor.market.alarm;

import com.velrodor.market.alarm.entity.MarketAlarmData;
import com.velrodor.market.alarm.entity.MarketAlarmHistoryData;

import java.util.List;

/**
 * 预警功能返回的数据
 */
public class MarketAlarmResponse {
    public int retCode = -1;
    private List<MarketAlarmData> dataList;
    private List<MarketAlarmHistoryData> historyInfoList;
    private List<List<MarketAlarmHistoryData>> sortHistoryInfoList;

    public void setDataList(List<MarketAlarmData> dataList) {
        this.dataList = dataList;
    }

    public boolean isSuccess() {
        return retCode == 0;
    }

    public List<MarketAlarmData> getDataList() {
        return dataList;
    }

    public void setHistoryInfoList(List<MarketAlarmHistoryData> historyInfoList) {
        this.historyInfoList = historyInfoList;
    }

    public List<MarketAlarmHistoryData> getHistoryInfoList() {
        return historyInfoList;
    }

    public void setSortHistoryInfoList(List<List<MarketAlarmHistoryData>> sortHistoryInfoList) {
        this.sortHistoryInfoList = sortHistoryInfoList;
    }

    public List<List<MarketAlarmHistoryData>> getSortHistoryInfoList() {
        return sortHistoryInfoList;
    }

    /**
     * Returns the first settings entry, or null when the list is absent or empty.
     */
    public MarketAlarmData getData() {
        return (dataList != null && dataList.size() > 0) ? dataList.get(0) : null;
    }
}
