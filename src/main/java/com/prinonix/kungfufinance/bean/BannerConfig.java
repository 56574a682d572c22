/*
 * Pairs a time value with the list of Banner entries; banners is null if the JSON has no banners
 * key.
 */
package com.prinonix.kungfufinance.bean;

import java.util.List;

/**
 * banner 配置，time 变化时更新本地 banner
 */
public class BannerConfig {
    private long time;
    private List<Banner> banners;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

}
