/*
 * Holds one page of one search result category: its list of items and a flag mapped from has_next.
 * The items field stays null if the JSON has no items key.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 搜索结果中的一类（问答、频道、商品、文章）
 */
public class Search {
    @SerializedName("has_next")
    private boolean hasNext;
    private List<SearchItem> items;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<SearchItem> getItems() {
        return items;
    }

    public void setItems(List<SearchItem> items) {
        this.items = items;
    }

}
