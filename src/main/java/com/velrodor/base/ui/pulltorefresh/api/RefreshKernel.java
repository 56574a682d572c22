package com.velrodor.base.ui.pulltorefresh.api;

/**
 * 刷新布局交给 Header/Footer 的核心接口
 */
public interface RefreshKernel {
    /** 所属的刷新布局 */
    RefreshLayout getRefreshLayout();
}
