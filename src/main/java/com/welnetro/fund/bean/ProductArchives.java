/*
 * Read-only pair of a fund manager info bean and an integer id, both set by the constructor and
 * returned unchanged by the getters.
 */
package com.welnetro.fund.bean;

public class ProductArchives {

    private FundDetail.FundManagerInfoBean fundManagerInfoBean;
    private int id;

    public int getId() {
        return id;
    }

    public FundDetail.FundManagerInfoBean getFundManagerInfoBean() {
        return fundManagerInfoBean;
    }

    public ProductArchives(FundDetail.FundManagerInfoBean fundManagerInfoBean, int id) {
        this.fundManagerInfoBean = fundManagerInfoBean;
        this.id = id;
    }
}
