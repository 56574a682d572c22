package com.velrodor.base.ui.pulltorefresh.api;

import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import com.velrodor.base.ui.pulltorefresh.constant.RefreshState;
import com.velrodor.base.ui.pulltorefresh.listener.OnLoadMoreListener;
import com.velrodor.base.ui.pulltorefresh.listener.OnMultiPurposeListener;
import com.velrodor.base.ui.pulltorefresh.listener.OnRefreshListener2;
import com.velrodor.base.ui.pulltorefresh.listener.OnRefreshLoadMoreListener;

/**
 * 刷新布局的标准接口
 */
public interface RefreshLayout {


    /**
     * 完成刷新
     */
    RefreshLayout finishRefresh();

    /**
     * 完成刷新
     * @param success 数据是成功刷新
     */
    RefreshLayout finishRefresh(boolean success);

    /**
     * 完成刷新
     *
     * @param delayed 延时
     */
    RefreshLayout finishRefresh(int delayed);

    /**
     * 完成刷新
     * @param success 数据是成功刷新
     * @param delayed 延时
     */
    RefreshLayout finishRefresh(int delayed, boolean success);

    /**
     * 设置加载完成
     */
    RefreshLayout finishLoadMore();

    /**
     * 设置加载完成
     * @param success 数据是否成功加载
     */
    RefreshLayout finishLoadMore(boolean success);

    /**
     * 设置加载完成
     *
     * @param delayed 延时
     */
    RefreshLayout finishLoadMore(int delayed);

    /**
     * 设置加载完成
     *
     * @param success 数据是否成功加载
     * @param delayed 延时
     */
    RefreshLayout finishLoadMore(int delayed, boolean success);

    /**
     * 设置加载完成状态
     */
    RefreshLayout setLoadMoreFinished(boolean finished);

    /**
     * 自动刷新
     */
    boolean autoRefresh();

    /**
     * 自动刷新
     *
     * @param delayed 延时
     */
    boolean autoRefresh(int delayed);

    /**
     * 自动刷新
     *
     * @param delayed  延时
     * @param dragRate 指定拖动高度，相对于Header高度的倍率
     */
    boolean autoRefresh(int delayed, float dragRate);

    /**
     * 自动加载
     */
    boolean autoLoadMore();

    /**
     * 自动加载
     *
     * @param delayed 延时
     */
    boolean autoLoadMore(int delayed);

    /**
     * 自动加载
     *
     * @param delayed  延时
     * @param dragRate 指定拖动高度，相对于Footer高度的倍率
     */
    boolean autoLoadMore(int delayed, float dragRate);

    /**
     * 设置Header高度
     *
     * @param dp 高度
     */
    RefreshLayout setHeaderHeight(float dp);

    /**
     * 设置Header高度
     *
     * @param px 高度
     */
    RefreshLayout setHeaderHeightPx(int px);

    /**
     * 设置Footer高度
     *
     * @param dp 高度
     */
    RefreshLayout setFooterHeight(float dp);

    /**
     * 设置Footer高度
     * @param px 高度
     */
    RefreshLayout setFooterHeightPx(int px);

    /**
     * 设置Header达到触发刷新状态的高度拖动比例
     * @param rate 正在拖动的高度与HeaderHeight的比率
     */
    RefreshLayout setHeaderTriggerRate(float rate);

    /**
     * 设置Footer达到触发加载状态的高度拖动比例
     * @param rate 正在拖动的高度与FooterHeight的比率
     */
    RefreshLayout setFooterTriggerRate(float rate);

    /**
     * 设置主要的颜色
     */
    RefreshLayout setPrimaryColors(int... primaryColors);

    /**
     * 设置主要的颜色
     */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColors);

    /**
     * 设置刷新监听器
     */
    RefreshLayout setOnRefreshListener(OnRefreshListener2 listener);

    /**
     * 设置加载监听器
     */
    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * 设置刷新 Or 加载监听器
     */
    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /**
     * 设置多功能监听器
     */
    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    /**
     * 设置自定义头部
     *
     * @param refreshHeader 头部实现
     */
    RefreshLayout setRefreshHeader(RefreshHeader refreshHeader);

    /**
     * 设置自定义头部
     * @param refreshHeader 头部实现
     * @param width 指定宽度
     * @param height 指定高度
     */
    RefreshLayout setRefreshHeader(RefreshHeader refreshHeader, int width, int height);

    /**
     * 设置自定义底部
     *
     * @param refreshFooter 底部实现
     */
    RefreshLayout setRefreshFooter(RefreshFooter refreshFooter);

    /**
     * 设置自定义底部
     * @param refreshFooter 底部实现
     * @param width 指定宽度
     * @param height 指定高度
     */
    RefreshLayout setRefreshFooter(RefreshFooter refreshFooter, int width, int height);

    /**
     * 获取刷新头部
     * @return RefreshHeader 刷新头部
     */
    @Nullable RefreshHeader getRefreshHeader();

    /**
     * 获取刷新脚部
     *
     * @return RefreshFooter 刷新底部
     */
    @Nullable RefreshFooter getRefreshFooter();

    /**
     * 设置回弹动画插值器
     * @param interpolator 插值器
     */
    RefreshLayout setReboundInterpolator(Interpolator interpolator);

    /**
     * 设置回弹动画时长
     */
    RefreshLayout setReboundDuration(int duration);

    /**
     * 设置是否启用下拉刷新功能
     */
    RefreshLayout setEnableRefresh(boolean enabled);

    /**
     * 设置是否启用上拉加载功能
     */
    RefreshLayout setEnableLoadmore(boolean enabled);


    /**
     * 设置是否启用嵌套滚动功能
     */
    RefreshLayout setEnableNestedScroll(boolean enabled);

    /**
     * 设置拖动比率
     */
    RefreshLayout setDragRate(float rate);

    /**
     * 设置滚动边界判断器
     */
    RefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

    /**
     * 设置是否在刷新过程中禁止操作内容视图 (刷新头和加载尾除外)
     */
    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    /**
     * 设置是否在加载过程中禁止操作内容视图 (刷新头和加载尾除外)
     */
    RefreshLayout setDisableContentWhenLoading(boolean disable);

    /**
     * 设置加载完成时是否滚动内容
     */
    RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled);

    /**
     * 设置内容不满一页时是否可以上拉加载
     */
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    /**
     * 设置拖动Header时内容是否跟随平移
     */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    /**
     * 设置拖动Footer时内容是否跟随平移
     */
    RefreshLayout setEnableFooterTranslationContent(boolean enabled);

    /**
     * 设置Header最大拖动比率
     */
    RefreshLayout setHeaderMaxDragRate(float rate);

    /**
     * 设置Footer最大拖动比率
     */
    RefreshLayout setFooterMaxDragRate(float rate);

    /**
     * 设置是否启用越界回弹
     */
    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    /**
     * 设置是否启用纯滚动模式
     */
    RefreshLayout setEnablePureScrollMode(boolean enabled);

    /**
     * 设置是否启用自动加载
     */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);


    /**
     * Reports whether a refresh is in progress. The finishRefresh overloads are what end one.
     */
    boolean isRefreshing();

    /**
     * Reports whether a load-more is in progress. The finishLoadMore overloads are what end one.
     */
    boolean isLoading();

    /**
     * Reads back the switch set by setEnableRefresh.
     */
    boolean isEnableRefresh();

    /**
     * Reads back the switch set by setEnableLoadmore. The getter and setter names differ in letter
     * case.
     */
    boolean isEnableLoadMore();

    /**
     * Reads back the switch set by setEnableAutoLoadMore.
     */
    boolean isEnableAutoLoadMore();

    /**
     * Reads back the switch set by setEnableOverScrollBounce.
     */
    boolean isEnableOverScrollBounce();

    /**
     * Reads back the switch set by setEnablePureScrollMode.
     */
    boolean isEnablePureScrollMode();

    /**
     * Reads back the flag set by setLoadMoreFinished.
     */
    boolean isLoadMoreFinished();

    /**
     * Reads back the switch set by setEnableScrollContentWhenLoaded.
     */
    boolean isEnableScrollContentWhenLoaded();

    /**
     * Current state of the layout, as a RefreshState.
     */
    RefreshState getState();

    /**
     * The ViewGroup that backs this layout.
     */
    ViewGroup getLayout();

}
