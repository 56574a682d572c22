/*
 * Read-only wrapper for a list of FundDetail.IntroBean entries supplied at construction.
 */
package com.welnetro.fund.bean;

import java.util.List;

public class ProductDetail {

    private List<FundDetail.IntroBean> intros;

    public List<FundDetail.IntroBean> getIntros() {
        return intros;
    }

    public ProductDetail(List<FundDetail.IntroBean> intros) {
        this.intros = intros;
    }
}
