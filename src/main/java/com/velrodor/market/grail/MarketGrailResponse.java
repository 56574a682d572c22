package com.velrodor.market.grail;

import java.util.List;

/**
 * Result holder. A retCode of 0 means success and NETWORK_ERROR marks a transport failure; any
 * other value is a server code. Data fields are set only on success.
 */
public class MarketGrailResponse {
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = -20180525;

    /**
     * 返回码
     */
    public int retCode;

    /**
     * 错误信息
     */
    public String errMsg;

    /**
     * 大盘风向标数据
     */
    private MarketDPFXData mDPFXData;

    /**
     * 融资融券数据
     */
    private List<MarketRZRQData> mRZRQDataList;

    /**
     * 是否网络错误
     *
     * @return true：网络错误
     */
    public boolean isNetworkError() {
        return retCode == NETWORK_ERROR;
    }

    /**
     * 是否请求成功
     *
     * @return true：请求成功
     */
    public boolean isSuccess() {
        // Can be true while getDPFXData or getRZRQDataList returns null, so callers must check the
        // data too.
        return retCode == 0;
    }

    /**
     * 获取大盘风向标数据
     *
     * @return 大盘风向标数据
     */
    public MarketDPFXData getDPFXData() {
        return mDPFXData;
    }

    /**
     * 设置大盘风向标数据
     *
     * @param DPFXData 大盘风向标数据
     */
    public void setDPFXData(MarketDPFXData DPFXData) {
        mDPFXData = DPFXData;
    }

    /**
     * 设置融资融券数据
     *
     * @param datas 融资融券数据
     */
    public void setRZRQDataList(List<MarketRZRQData> datas) {
        mRZRQDataList = datas;
    }

    /**
     * 获取融资融券数据
     *
     * @return 融资融券数据
     */
    public List<MarketRZRQData> getRZRQDataList() {
        return mRZRQDataList;
    }
}
