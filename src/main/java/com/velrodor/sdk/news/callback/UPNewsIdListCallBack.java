package com.velrodor.sdk.news.callback;

import com.velrodor.sdk.news.entity.UPNewsIdListRsp;

/**
 * 资讯id列表回调
 */
public interface UPNewsIdListCallBack {

    /**
     * 请求数据
     *
     * @param rsp 请求结果模型
     */
    void onGetNewsIdListResponse(UPNewsIdListRsp rsp);
}
