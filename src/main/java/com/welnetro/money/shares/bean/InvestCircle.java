/*
 * Row item holding the GuTou list. showSharesInfo adds it only for a non-empty list, and
 * InvestCircleViewBinder draws it.
 */
package com.welnetro.money.shares.bean;

import com.welnetro.money.bean.SharesBean;

import java.util.List;

public class InvestCircle {

    private List<SharesBean.GuTouBean> guTouBeans;

    public List<SharesBean.GuTouBean> getGuTouBeans() {
        return guTouBeans;
    }

    public void setGuTouBeans(List<SharesBean.GuTouBean> guTouBeans) {
        this.guTouBeans = guTouBeans;
    }

    public InvestCircle(List<SharesBean.GuTouBean> guTouBeans) {
        this.guTouBeans = guTouBeans;
    }
}
