/*
 * Wraps a list of MoneyHome.ItemsBeanXX.ItemsBeanX entries passed to the constructor. The list is
 * stored by reference, and there is no setter.
 */
package com.welnetro.money.bean;

import java.util.List;

public class MorePictures {

    private List<MoneyHome.ItemsBeanXX.ItemsBeanX> items2;

    public List<MoneyHome.ItemsBeanXX.ItemsBeanX> getItems2() {
        return items2;
    }

    public MorePictures(List<MoneyHome.ItemsBeanXX.ItemsBeanX> items2) {
        this.items2 = items2;
    }
}
