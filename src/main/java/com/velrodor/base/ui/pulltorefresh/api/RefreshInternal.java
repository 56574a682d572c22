package com.velrodor.base.ui.pulltorefresh.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.velrodor.base.ui.pulltorefresh.constant.SpinnerStyle;
import com.velrodor.base.ui.pulltorefresh.listener.OnStateChangedListener;

/**
 * 基础接口
 * 实现如何动画展现Header 和 Footer 的具体内容
 */
public interface RefreshInternal extends OnStateChangedListener {

    /**
     * 获取真实的View(此方法不可以返回null)
     */
    @NonNull
    View getView();

    /**
     * 获取变换方式
     */
    SpinnerStyle getSpinnerStyle();

    /**
     * 支持水平方向拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 初始化
     *
     * @param kernel       刷新布局核心
     * @param height       HeaderHeight OR FooterHeight
     * @param extendHeight 扩展高度
     */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    /**
     * 开始动画
     *
     * @param refreshLayout 刷新布局
     * @param height        HeaderHeight OR FooterHeight
     * @param maxDragHeight 最大拉动的高度
     */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * 完成刷新或加载
     */
    int onFinish(RefreshLayout layout, boolean success);

    /**
     * 设置主题颜色
     */
    void setPrimaryColors(@ColorInt int ... colors);

    /**
     * 水平方向拖动
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
