package com.velrodor.sdk.news.callback;

import com.velrodor.sdk.news.entity.UPNewsListData;

/**
 * 内容ID列表补充拉取回调
 */
public interface UPNewsListCallback {

    /**
     * @param data 请求结果
     */
    void onGetNewsListResponse(UPNewsListData data);
}
