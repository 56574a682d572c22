/*
 * Paging state for a list: load state, current page number, whether more pages remain, and a
 * loading flag. Only addCurrentPageNumber holds logic; the rest are plain accessors.
 */
package com.prinonix.kungfufinance.bean;

public class LoadMore {

    /**
     * Values for state; a new object starts at 0, which equals STATE_LOADING.
     */
    public static final int STATE_LOADING = 0; //加载状态
    public static final int STATE_FAIL = 1; //加载失败
    public static final int STATE_NO_MORE = 2;//没有更多

    private int state; //加载的状态

    /**
     * 当前页码
     */
    private int currentPageNumber;
    /**
     * hasMore starts true, while the page number starts at 0 and the loading flag at false.
     */
    private boolean hasMore = true;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCurrentPageNumber() {
        return currentPageNumber;
    }

    public void setCurrentPageNumber(int currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    /**
     * Adds one with no upper bound.
     */
    public void addCurrentPageNumber() {
        ++currentPageNumber;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Declared after its accessors; it defaults to false.
     */
    private boolean isLoading;
}
