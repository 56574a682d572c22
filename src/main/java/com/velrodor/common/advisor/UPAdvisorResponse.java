/*
 * Carries the outcome of an advisor request: a return code that is 0 only on success, plus the
 * follow state or recommended list filled in by UPAdvisorManager.
 */
package com.velrodor.common.advisor;

import org.json.JSONArray;

/**
 * 投顾接口响应结果类
 *
 */
public class UPAdvisorResponse {
    /**
     * Defaults to -1, so a response is unsuccessful until setRetCode(0) is called.
     */
    private int mRetCode = -1;
    private boolean mIsFollowed;
    private JSONArray mRecommendTg;

    /**
     * Package-private, so only code in this package can mark a response successful.
     */
    void setRetCode(int retCode) {
        mRetCode = retCode;
    }

    public int getRetCode() {
        return mRetCode;
    }

    public boolean isSuccess() {
        return mRetCode == 0;
    }

    /**
     * 获取是否关注的状态
     *
     * @return 若为true表示已经关注
     */
    public boolean isFollowed() {
        return mIsFollowed;
    }

    public void setFollowed(boolean isFollowed) {
        mIsFollowed = isFollowed;
    }

    public JSONArray getRecommendTg() {
        return mRecommendTg;
    }

    public void setRecommendTg(JSONArray recommendTg) {
        this.mRecommendTg = recommendTg;
    }

}
