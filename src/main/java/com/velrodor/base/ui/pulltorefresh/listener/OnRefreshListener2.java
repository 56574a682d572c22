/*
 * Single callback for pull-down refresh that receives the RefreshLayout.
 */
package com.velrodor.base.ui.pulltorefresh.listener;

import com.velrodor.base.ui.pulltorefresh.api.RefreshLayout;

/**
 * 下拉刷新监听
 */
public interface OnRefreshListener2 {
    void onRefresh(RefreshLayout refreshLayout);
}
