/*
 * Collects a reply of news IDs and related stocks. The setters take raw arrays and turn them into
 * lists that the getters hand out, while an error code and a version string travel alongside. An
 * instance reports success until setErrorCode stores a non-zero code.
 */
package com.velrodor.sdk.news.entity;

import com.velrodor.taf.protocol.News.StockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户栏目返回的应答数据包
 */
public class UPNewsIdListRsp {
    /**
     * 错误码
     */
    private int mErrorCode = 0;
    /**
     * 新闻ID列表
     */
    private List<String> mIdList = null;
    /**
     * 标的数据列表
     */
    private List<UPNewsStockInfo> mStockList = null;
    /**
     * 标的版本号
     */
    private String mVersion = "";

    /**
     * 是否成功
     *
     * @return 返回成功或失败
     */
    public boolean isSuccessful() {
        return mErrorCode == 0;
    }

    /**
     * 设置错误码
     *
     * @param mErrorCode 错误码
     */
    public void setErrorCode(int mErrorCode) {
        this.mErrorCode = mErrorCode;
    }

    /**
     * 获取新闻ID列表
     *
     * @return 新闻ID列表
     */
    public List<String> getIdList() {
        return mIdList;
    }

    /**
     * 设置新闻ID列表
     *
     * @param idArray 新闻ID数组
     */
    public void setIdList(String[] idArray) {
        // A null or empty array leaves mIdList as it was, so getIdList returns null until a
        // non-empty array arrives, and a later empty array does not clear earlier IDs.
        if (idArray != null && idArray.length > 0) {
            mIdList = new ArrayList<String>(idArray.length);
            for (int i = 0; i < idArray.length; i++) {
                mIdList.add(idArray[i]);
            }
        }
    }

    /**
     * 获取标的数据列表
     *
     * @return 标的数据列表
     */
    public List<UPNewsStockInfo> getStockList() {
        return mStockList;
    }

    /**
     * 设置标的数据列表
     *
     * @param stocks 标的数据列表
     */
    public void setStockList(StockInfo[] stocks) {
        // Each StockInfo becomes an UPNewsStockInfo in the same order; as with setIdList, null or
        // empty input keeps the previous list, which may be null.
        if (stocks != null && stocks.length > 0) {
            mStockList = new ArrayList<UPNewsStockInfo>(stocks.length);
            for (int i = 0; i < stocks.length; i++) {
                UPNewsStockInfo info = new UPNewsStockInfo(stocks[i]);
                mStockList.add(info);
            }
        }
    }

    /**
     * 获取标的数据版本号
     *
     * @return 标的数据版本号
     */
    public String getVersion() {
        return mVersion;
    }

    /**
     * 设置标的版本号
     *
     * @param version 标的版本号
     */
    public void setVersion(String version) {
        mVersion = version;
    }
}
