/*
 * Mutable JSON model holding a BannerConfig, a forceUpdate flag and an Update object, each with a
 * getter and setter. force_update and banner_config bind through @SerializedName, and a missing
 * force_update leaves the flag false.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

public class Home {
    @SerializedName("banner_config")
    private BannerConfig bannerConfig;
    @SerializedName("force_update")
    private boolean forceUpdate;
    private Update update;

    public Update getUpdate() {
        return update;
    }

    public void setUpdate(Update update) {
        this.update = update;
    }

    public BannerConfig getBannerConfig() {
        return bannerConfig;
    }

    public void setBannerConfig(BannerConfig bannerConfig) {
        this.bannerConfig = bannerConfig;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
