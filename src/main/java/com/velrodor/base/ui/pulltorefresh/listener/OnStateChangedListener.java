/*
 * Single callback for a refresh state transition, passing the layout together with the previous
 * and the new RefreshState.
 */
package com.velrodor.base.ui.pulltorefresh.listener;

import com.velrodor.base.ui.pulltorefresh.api.RefreshLayout;
import com.velrodor.base.ui.pulltorefresh.constant.RefreshState;

/**
 * 刷新状态改变监听
 */
public interface OnStateChangedListener {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
