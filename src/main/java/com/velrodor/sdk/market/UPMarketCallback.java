package com.velrodor.sdk.market;

/**
 * 行情请求回调
 */
public interface UPMarketCallback {
    /**
     * 请求返回，成功或失败都经由此回调，以{@link UPMarketResponse#isSuccessful()}区分
     *
     * @param response 响应
     */
    void onResponse(UPMarketResponse response);
}
