package com.welnetro.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list: its items, whether a next page exists and the cursor time of the
 * last item.
 */
public class LoadMoreData<T> {

    private List<T> items;
    @SerializedName("has_next")
    private boolean hasNext;
    @SerializedName("last_time")
    private long lastTime;

    /**
     * Never null; a page without items gives an empty list.
     */
    public List<T> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
