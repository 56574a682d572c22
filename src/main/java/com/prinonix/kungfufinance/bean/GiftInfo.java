/*
 * Model for a group of gifts of one type, filled from JSON by Gson, where each item carries its
 * own type, claim state and display data. The two enums list the allowed gift types and claim
 * states, and Item maps its state to a color resource for the activity status label.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.prinonix.kungfufinance.R;

import java.util.List;

/**
 * 频道赠品：一组同类赠品（频道、书籍、书单、商品、直播、活动），每项有领取状态。
 */
public class GiftInfo {

    /**
     * Gson fills enum fields by matching the JSON string to a constant name, and a value with no
     * matching constant leaves the field null.
     */
    private Type type;
    private List<Item> items;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public enum Type {
        /**
         * The constant names are the exact strings expected in JSON, so renaming one changes what
         * Gson accepts.
         */
        CHANNEL, SMALL_CHANNEL, GOODS, ZHONGXIN_BOOK, TEACHER_BOOK, ZHONGXIN_BOOK_LIST, TEACHER_BOOK_LIST, LIVE, ACTIVITY
    }

    /**
     * NO_START：活动未开始；NO_EXCHANGE：可领取；SINGLE_EXCHANGE：需单独兑换。
     */
    public enum State {
        NO_START, NO_EXCHANGE, SINGLE_EXCHANGE
    }

    public static class Item {
        private int id;
        /**
         * Each item has its own type alongside the group's type, and nothing here checks that the
         * two match.
         */
        private Type type;
        private String name;
        private String thumb;
        private String price;
        private State state;
        /**
         * itemStateVal holds the item_state_val string apart from the state enum, and nothing
         * keeps the two in sync.
         */
        @SerializedName("item_state_val")
        private String itemStateVal;
        private String banner;
        private String intro;
        private String url;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public State getState() {
            return state;
        }

        public void setState(State state) {
            this.state = state;
        }

        public String getItemStateVal() {
            return itemStateVal;
        }

        public void setItemStateVal(String itemStateVal) {
            this.itemStateVal = itemStateVal;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * 活动状态标签的底色：未开始为灰色，其余为黄色。
         */
        public int getHuodongBackground() {
            // Returns a color resource id, not a color value, so callers must resolve it. A null
            // state is not NO_START, so null takes the going color, as NO_EXCHANGE and
            // SINGLE_EXCHANGE do.
            return state == State.NO_START ? R.color.gift_huodong_wait : R.color.gift_huodong_going;
        }
    }
}
