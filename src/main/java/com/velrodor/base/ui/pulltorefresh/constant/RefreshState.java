/*
 * Nine states of a refresh layout, with separate refresh (pull-down) and load (pull-up) sequences.
 */
package com.velrodor.base.ui.pulltorefresh.constant;

/**
 * 刷新布局的状态
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
