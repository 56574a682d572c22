package com.velrodor.base.ui.pulltorefresh.listener;

/**
 * 刷新与加载监听
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener2, OnLoadMoreListener {
}
