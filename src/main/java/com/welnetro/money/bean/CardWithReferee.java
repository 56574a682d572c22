/*
 * Carries one MoneyHome ItemsBean fixed at construction, distinguishable by class from other
 * wrappers of that bean.
 */
package com.welnetro.money.bean;

public class CardWithReferee {

    private MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean;

    public MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean getItemsBean() {
        return itemsBean;
    }


    public CardWithReferee(MoneyHome.ItemsBeanXX.ItemsBeanX.ItemsBean itemsBean) {
        this.itemsBean = itemsBean;
    }
}
