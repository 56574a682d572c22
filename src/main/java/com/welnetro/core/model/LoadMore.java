/*
 * Tracks paging for a list: the current page number, whether more pages remain, a lastTime value
 * and one of three request states set by loading, fail and success.
 */
package com.welnetro.core.model;

public class LoadMore {

    private static final int STATE_LOADING=1;
    private static final int STATE_FAIL=2;
    private static final int STATE_SUCCESS=3;
    private int currentPageNumber;
    /**
     * Starts at 0, which matches no constant, so a new instance reports neither isLoading nor
     * isFail until one of the state methods or reset runs.
     */
    private int state;
    private boolean hasMore = true;
    private long lastTime;

    public void setCurrentPageNumber(int currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    public int getCurrentPageNumber() {
        return currentPageNumber;
    }

    public void addCurrentPageNumber() {
        this.currentPageNumber += 1;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isLoading(){
        return state==STATE_LOADING;
    }

    public boolean isFail(){
        return state==STATE_FAIL;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }


    public void loading(){
        state=STATE_LOADING;
    }

    public void fail(){
        state=STATE_FAIL;
    }

    public void success(){
        state=STATE_SUCCESS;
    }

    /**
     * Unlike a fresh instance, whose state is 0, reset leaves isLoading true.
     */
    public void reset() {
        lastTime = 0;
        currentPageNumber = 0;
        state=STATE_LOADING;
        hasMore = true;
    }
}
