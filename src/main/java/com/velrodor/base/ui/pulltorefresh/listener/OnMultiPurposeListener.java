package com.velrodor.base.ui.pulltorefresh.listener;

/**
 * 刷新、加载与状态改变的全部监听
 */
public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener, OnStateChangedListener {
}
