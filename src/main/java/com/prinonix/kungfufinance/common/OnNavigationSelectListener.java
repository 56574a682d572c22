/*
 * Callback interface with one method, select, that takes no arguments.
 */
package com.prinonix.kungfufinance.common;

/**
 * 首页底部导航选中当前页面时回调
 */
public interface OnNavigationSelectListener {
    void select();
}
