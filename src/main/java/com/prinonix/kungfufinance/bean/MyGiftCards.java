/*
 * Maps the user's gift card list from JSON. Each Item carries the card's id, name, author, price,
 * redeem code, tips, image, url, state and WeChat share info. For display, exchanged() copies an
 * Item's id, name, author, price and state into a smaller ItemExchanged. The copy leaves out the
 * code, tips, image, url and share info.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.ShareWechatInfo;
import java.util.List;

/**
 * 我的礼品卡：未领取的卡带兑换码，已被领取的卡显示领取状态
 */
public class MyGiftCards {
    /**
     * Null when the JSON has no items key, because no default list is assigned.
     */
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }


    public static class Item {
        private int id;
        private String name;
        @SerializedName("author_name")
        private String authorName;
        /**
         * The price is kept as text, exactly as it arrives; it is never parsed to a number here.
         */
        private String price;
        /**
         * Holds the redeem code; exchanged() does not carry it over.
         */
        private String code;
        private String tips;
        private String image;
        private String url;
        /**
         * A free-form string; nothing in this class checks its value.
         */
        private String state;
        @SerializedName("share_wechat_info")
        private ShareWechatInfo shareWechatInfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public ShareWechatInfo getShareWechatInfo() {
            return shareWechatInfo;
        }

        public void setShareWechatInfo(ShareWechatInfo shareWechatInfo) {
            this.shareWechatInfo = shareWechatInfo;
        }

        /**
         * 已被领取（没有兑换码）的卡，按已领取样式显示
         */
        public ItemExchanged exchanged() {
            // Builds a fresh ItemExchanged on each call. Later setter calls on this Item do not
            // reach a copy that was already made.
            ItemExchanged item = new ItemExchanged();
            item.setId(id);
            item.setName(name);
            item.setAuthorName(authorName);
            item.setPrice(price);
            item.setState(state);
            return item;
        }

    }

    /**
     * Holds just the five fields that exchanged() copies. Its author_name mapping also lets Gson
     * fill it directly from JSON.
     */
    public static class ItemExchanged {
        private int id;
        private String name;
        @SerializedName("author_name")
        private String authorName;
        private String price;
        private String state;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

    }
}
