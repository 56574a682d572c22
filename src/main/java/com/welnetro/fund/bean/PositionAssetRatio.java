/*
 * Read-only wrapper around a list of Position.ItemsBeanX entries given to the constructor.
 */
package com.welnetro.fund.bean;

import java.util.List;

public class PositionAssetRatio {

    private List<Position.ItemsBeanX> items;

    public List<Position.ItemsBeanX> getItems() {
        return items;
    }

    public PositionAssetRatio(List<Position.ItemsBeanX> items) {
        this.items = items;
    }
}
