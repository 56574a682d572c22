package com.velrodor.base.ui.pulltorefresh.api;

/**
 * Footer callbacks during pull-up. Example: offset 30 with footerHeight 60 gives percent 0.5, and
 * values above 1 mean the drag has passed the footer height.
 */
public interface RefreshFooter extends RefreshInternal {
    /**
     * @param percent 上拉的百分比 值 = offset/footerHeight
     * @param offset  上拉的偏移量
     */
    void onPullingUp(float percent, int offset, int footerHeight, int extendHeight);

    /**
     * @param percent 上拉的百分比 值 = offset/footerHeight
     * @param offset  上拉的偏移量
     */
    void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight);

    /**
     * @param height       Footer的高度
     * @param maxDragHeight 最大拉动的高度
     */
    void onLoadMoreReleased(RefreshLayout layout, int height, int maxDragHeight);

    boolean setLoadMoreFinished(boolean finished);
}
