package com.velrodor.common.widget;

import android.content.Context;

/**
 * 通用Fragment接口
 *
 */
public interface IUPCommonFragment {
    // 刷新原因
    /**
     * 默认
     */
    int REFRESH_REASON_DEFAULT = 0;
    /**
     * 从后台切到前台
     */
    int REFRESH_REASON_ACTIVE_STATE = 1;
    /**
     * 下拉刷新
     */
    int REFRESH_REASON_PULL_DOWN = 2;
    /**
     * 网络变化
     */
    int REFRESH_REASON_NETWORK_CHANGE = 3;

    /**
     * 获取页面标题
     *
     * @param context 上下文
     */
    String getFragmentTitle(Context context);
    /**
     * 设置是否当前显示的页面
     */
    void setActiveState(boolean isActive);
    /**
     * 开始刷新数据
     */
    void startRefreshData(int refreshReason);
    /**
     * 停止刷新数据
     */
    void stopRefreshData();

    /**
     * 网络状态可用
     */
    void onNetworkAvailable();
}
