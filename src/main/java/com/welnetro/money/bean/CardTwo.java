/*
 * Wraps a single MoneyHome ItemsBean set once by the constructor; its distinct class identifies it
 * by type.
 */
package com.welnetro.money.bean;

public class CardTwo {

    private MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean;

    public MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean getItemsBean() {
        return itemsBean;
    }


    public CardTwo(MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean) {
        this.itemsBean = itemsBean;
    }
}
