/*
 * Holds a share-to-earn poster: the image and the money amount, both kept as Strings with getters
 * and setters.
 */
package com.prinonix.kungfufinance.bean;

/**
 * 分享赚钱的海报：图片与可赚金额
 */
public class ShareMoneyImage {
    private String image;
    private String money;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
