/*
 * Gathers one news-list reply: news items, banner items, flash tags and flash items, plus paging,
 * version and error fields. News and banner lists can be set either from a ready list or from raw
 * protocol arrays, which are converted one element at a time into UPNewsListInfo; flash lists are
 * only set as ready lists. Getters return whatever was stored, so any list may be null when it was
 * never set.
 */
package com.velrodor.sdk.news.entity;

import com.velrodor.taf.protocol.News.NewsBannerInfo;
import com.velrodor.taf.protocol.News.NewsListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表返回的数据信息
 */
public class UPNewsListData {
    /**
     * 错误码
     */
    private int mErrorCode = 0;
    /**
     * 新闻列表数据信息列表
     */
    private List<UPNewsListInfo> mNewsList = null;
    /**
     * banner栏目数据信息列表
     */
    private List<UPNewsListInfo> mBannerList = null;
    /**
     * 快讯标签
     */
    private List<UPNewsFlashTagInfo> mFlashTagList;
    /**
     * 快讯数据列表
     */
    private List<UPNewsFlashInfo> mFlashInfoList;
    /**
     * 是否是最后一页
     */
    private boolean mIsLastPage;
    /**
     * banner数据的版本号
     */
    private String mBannerVersion = "";
    /**
     * 数据的版本号
     */
    private String mVersion = "";

    /**
     * 是否成功
     *
     * @return 返回成功或失败
     */
    public boolean isSuccessful() {
        // Success means the code is still 0, which is the default, so a reply with no error set
        // counts as successful.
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
     * 获取错误码
     *
     * @return 错误码
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * 获取新闻列表
     *
     * @return 新闻列表
     */
    public List<UPNewsListInfo> getNewsList() {
        return mNewsList;
    }

    /**
     * 设置新闻列表数据
     *
     * @param newsList 新闻列表
     */
    public void setNewsList(List<UPNewsListInfo> newsList) {
        // Stores the caller's list object itself, so later changes to that list show through
        // getNewsList.
        mNewsList = newsList;
    }

    /**
     * 设置新闻列表数据
     *
     * @param listInfos 新闻列表
     */
    public void setNewsList(NewsListInfo[] listInfos) {
        // Example: an array of three items yields a three-element list in the same order; a null
        // or empty array leaves the earlier list, or null, in place.
        if (listInfos != null && listInfos.length > 0) {
            mNewsList = new ArrayList<UPNewsListInfo>(listInfos.length);
            for (int i = 0; i < listInfos.length; i++) {
                UPNewsListInfo info = new UPNewsListInfo(listInfos[i]);
                mNewsList.add(info);
            }
        }
    }

    /**
     * 获取banner列表数据
     *
     * @return banner列表数据
     */
    public List<UPNewsListInfo> getBannerList() {
        return mBannerList;
    }

    /**
     * 设置banner列表
     *
     * @param bannerList banner列表数据
     */
    public void setBannerList(List<UPNewsListInfo> bannerList) {
        // Keeps the given list reference, like the list overload of setNewsList.
        mBannerList = bannerList;
    }

    /**
     * 设置banner列表数据
     *
     * @param listInfos 新闻banner列表
     */
    public void setBannerList(NewsBannerInfo[] listInfos) {
        // Banner items go through the NewsBannerInfo constructor, which takes only base fields and
        // one picture path; null or empty input keeps the previous banner list.
        if (listInfos != null && listInfos.length > 0) {
            mBannerList = new ArrayList<UPNewsListInfo>(listInfos.length);
            for (int i = 0; i < listInfos.length; i++) {
                UPNewsListInfo info = new UPNewsListInfo(listInfos[i]);
                mBannerList.add(info);
            }
        }
    }

    /**
     * 设置快讯标签数据
     *
     * @param tagList 快讯标签数据
     */
    public void setFlashTagList(List<UPNewsFlashTagInfo> tagList) {
        mFlashTagList = tagList;
    }

    /**
     * 获取快讯标签数据
     *
     * @return 快讯标签数据
     */
    public List<UPNewsFlashTagInfo> getFlashTagList() {
        return mFlashTagList;
    }

    /**
     * 设置快讯信息
     *
     * @param InfoList 快讯数据
     */
    public void setFlashInfoList(List<UPNewsFlashInfo> InfoList) {
        mFlashInfoList = InfoList;
    }

    /**
     * 获取快讯信息
     *
     * @return 快讯信息
     */
    public List<UPNewsFlashInfo> getFlashInfoList() {
        return mFlashInfoList;
    }

    /**
     * 设置是否为最后一页
     *
     * @param isLastPage 是否为最后一页
     */
    public void setIsLastPage(boolean isLastPage) {
        // isLastPage returns false until this is called.
        mIsLastPage = isLastPage;
    }

    /**
     * 是否为最后一页
     *
     * @return true，最后一页
     */
    public boolean isLastPage() {
        return mIsLastPage;
    }

    /**
     * 获取banner列表的版本号
     *
     * @return banner列表的版本号
     */
    public String getBannerVersion() {
        return mBannerVersion;
    }

    /**
     * 设置banner列表的版本号
     *
     * @param version banner列表的版本号
     */
    public void setBannerVersion(String version) {
        mBannerVersion = version;
    }

    /**
     * 获取新闻列表的版本号
     *
     * @return 新闻列表的版本号
     */
    public String getVersion() {
        // Starts as an empty string, as does the banner version.
        return mVersion;
    }

    /**
     * 设置新闻列表的版本号
     *
     * @param version 新闻列表的版本号
     */
    public void setVersion(String version) {
        mVersion = version;
    }
}
