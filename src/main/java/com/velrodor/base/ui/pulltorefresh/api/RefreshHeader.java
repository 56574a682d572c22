package com.velrodor.base.ui.pulltorefresh.api;

/**
 * Header callbacks during pull-down. Example: offset 150 with headerHeight 100 gives percent 1.5.
 * Percent goes past 1 once the drag exceeds the header height, up to maxDragHeight.
 */
public interface RefreshHeader extends RefreshInternal {

    /**
     * @param percent    下拉的百分比 值 = offset/headerHeight
     * @param offset     下拉的偏移量
     * @param headerHeight Header的高度
     * @param maxDragHeight 最大拉动的高度
     */
    void onPullingDown(float percent, int offset, int headerHeight, int maxDragHeight);

    /**
     * @param percent    下拉的百分比 值 = offset/headerHeight
     * @param offset     下拉的偏移量
     * @param headerHeight Header的高度
     * @param maxDragHeight 最大拉动的高度
     */
    void onReleasing(float percent, int offset, int headerHeight, int maxDragHeight);

    /**
     * 手指释放时的回调
     *
     * @param headerHeight Header的高度
     * @param maxDragHeight 最大拉动的高度
     */
    void onRefreshReleased(RefreshLayout layout, int headerHeight, int maxDragHeight);
}
