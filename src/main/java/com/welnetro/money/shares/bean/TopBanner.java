/*
 * Row item wrapping the banner list. It is added only when that list is non-empty, and the adapter
 * draws it with TopBannerViewBinder.
 */
package com.welnetro.money.shares.bean;

import com.welnetro.money.bean.SharesBean;

import java.util.List;

public class TopBanner {

    private List<SharesBean.BannersBean> banners;

    public List<SharesBean.BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<SharesBean.BannersBean> banners) {
        this.banners = banners;
    }

    public TopBanner(List<SharesBean.BannersBean> banners) {
        this.banners = banners;
    }
}
