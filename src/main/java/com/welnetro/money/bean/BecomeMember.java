/*
 * Pairs a content banner with the isShowHouse flag. The banner can be replaced through its setter,
 * while the flag stays as constructed.
 */
package com.welnetro.money.bean;

import com.welnetro.core.model.ContentBanner;

public class BecomeMember {
    private ContentBanner contentBanner;

    public ContentBanner getContentBanner() {
        return contentBanner;
    }

    public boolean isShowHouse() {
        return isShowHouse;
    }

    public void setContentBanner(ContentBanner contentBanner) {
        this.contentBanner = contentBanner;
    }

    private boolean isShowHouse;

    public BecomeMember(ContentBanner contentBanner, boolean isShowHouse) {
        this.contentBanner = contentBanner;
        this.isShowHouse = isShowHouse;
    }
}
