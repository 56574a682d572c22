/*
 * Holds a parsed JSON response as plain data for Gson. The top-level object has display flags, a
 * status code, a banner, totals in InfosBean, one MessageItems entry, a menu list and a list of
 * item sections. Sections (ItemsBeanXX) hold entries (ItemsBeanX), and each entry can hold its own
 * ItemsBean list, so Gson fills three nested levels from matching JSON arrays. Fields with
 * @SerializedName read the named JSON key; the rest read a key spelled exactly like the field.
 * Keys missing from the JSON leave the Java defaults: false, 0 or null.
 */
package com.welnetro.money.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.ContentBanner;
import com.welnetro.core.model.Teacher;

import java.util.List;

public class MoneyHome {

    /**
     * Read from the key "is_show_house". The field has no setter, so its value comes only from
     * parsing, and isShowHouse() returns false when the key is absent.
     */
    @SerializedName("is_show_house")
    private boolean isShowHouse;
    /**
     * This field has no annotation, so Gson matches the JSON key "is_need_account" by the field
     * name itself. Renaming the field would silently stop it from being filled, and the getter
     * isIs_need_account() would then always return false.
     */
    private boolean is_need_account;
    @SerializedName("content_banner")
    private ContentBanner contentBanner;
    /**
     * A plain int, so an absent "status" key and a status of 0 look the same to callers of
     * getStatus().
     */
    private int status;
    /**
     * Filled from the JSON object under "infos". It stays null when that key is missing, so
     * getInfosBean() can return null.
     */
    @SerializedName("infos")
    private InfosBean infosBean;
    @SerializedName("message_items")
    private MessageItems messageItems;
    /**
     * The key "items" is used at all three nesting levels, each time with a different element
     * type. The JSON array at each depth must therefore have the shape of that level's class.
     */
    private List<ItemsBeanXX> items;
    /**
     * The JSON key is "menu", while the Java name is spelled memuList and its getter and setter
     * follow that spelling. Renaming the field does not change the mapping, because the annotation
     * fixes the key.
     */
    @SerializedName("menu")
    private List<MenuList> memuList;

    public boolean isShowHouse() {
        return isShowHouse;
    }

    /**
     * Returns the field declared just below it. Java allows a field to be declared after the
     * method that uses it, and Gson reads the annotated key no matter where the field sits.
     */
    public boolean isShowFiveStarShares() {
        return showFiveStarShares;
    }

    /**
     * The annotation supplies the JSON key, so the Java name showFiveStarShares has no effect on
     * parsing.
     */
    @SerializedName("show_wuxinggupiao")
    private boolean showFiveStarShares;

    public List<MenuList> getMemuList() {
        return memuList;
    }

    public void setMemuList(List<MenuList> memuList) {
        this.memuList = memuList;
    }

    public MessageItems getMessageItems() {
        return messageItems;
    }

    /**
     * Kept as a String rather than a boolean, so whatever text arrives under "unfinish_trade_show"
     * is passed to callers without any parsing.
     */
    @SerializedName("unfinish_trade_show")
    private String unfinishTradeShow;

    public String getUnfinishTradeShow() {
        return unfinishTradeShow;
    }

    public void setUnfinishTradeShow(String unfinishTradeShow) {
        this.unfinishTradeShow = unfinishTradeShow;
    }


    public ContentBanner getContentBanner() {
        return contentBanner;
    }

    public void setContentBanner(ContentBanner contentBanner) {
        this.contentBanner = contentBanner;
    }

    /**
     * The getter name comes from adding "is" to the snake_case field name, which gives the doubled
     * prefix.
     */
    public boolean isIs_need_account() {
        return is_need_account;
    }

    public InfosBean getInfosBean() {
        return infosBean;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ItemsBeanXX> getItems() {
        return items;
    }

    public void setItems(List<ItemsBeanXX> items) {
        this.items = items;
    }


    /**
     * One section of the item list, with a type string, a name, a tip, a "more" flag and its own
     * entries. As a non-static inner class, code other than Gson can create it only through an
     * enclosing MoneyHome instance, for example home.new ItemsBeanXX().
     */
    public class ItemsBeanXX {

        private String item_type;
        /**
         * Second level of nesting, read from this section's own "items" array.
         */
        private List<ItemsBeanX> items;
        /**
         * Read from the key "more"; it is false when the key is absent.
         */
        private boolean more;
        private String name;
        private String tip;

        public String getItem_type() {
            return item_type;
        }

        public void setItem_type(String item_type) {
            this.item_type = item_type;
        }

        public boolean isMore() {
            return more;
        }

        public void setMore(boolean more) {
            this.more = more;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public List<ItemsBeanX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        /**
         * One entry inside a section. It mixes text fields, image and link strings, a Teacher
         * object, money values and two int codes, and it can carry a further list of ItemsBean.
         */
        public class ItemsBeanX {

            private int id;
            private String name;
            private String text;
            private String text2;
            /**
             * Money values such as "invest_money" and "price" are kept as text. Nothing here
             * parses them or does arithmetic on them, so their formatting is exactly what the JSON
             * supplied.
             */
            @SerializedName("invest_money")
            private String investMoney;
            /**
             * An int code read from "show_type"; it is 0 when the key is absent.
             */
            @SerializedName("show_type")
            private int showType;
            /**
             * The annotation names the same key as the field, so it does not change the mapping.
             * It does keep the key fixed if the field is ever renamed.
             */
            @SerializedName("already_sold")
            private String already_sold;
            /**
             * Read from "h5_url", separate from the plain "link" field below.
             */
            @SerializedName("h5_url")
            private String h5Url;
            private String price;
            private String big_image;
            /**
             * An int code read from "house_type"; it is 0 when the key is absent.
             */
            @SerializedName("house_type")
            private int houseType;
            private String image;
            private String link;
            private Teacher teacher;
            private String increase;
            /**
             * Third and deepest level, read from this entry's "items" array.
             */
            private List<ItemsBean> items;

            public String getH5Url() {
                return h5Url;
            }

            public void setH5Url(String h5Url) {
                this.h5Url = h5Url;
            }

            public String getIncrease() {
                return increase;
            }

            public void setIncrease(String increase) {
                this.increase = increase;
            }

            public String getAlready_sold() {
                return already_sold;
            }

            public void setAlready_sold(String already_sold) {
                this.already_sold = already_sold;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getBig_image() {
                return big_image;
            }

            public void setBig_image(String big_image) {
                this.big_image = big_image;
            }

            public int getHouseType() {
                return houseType;
            }

            public void setHouseType(int houseType) {
                this.houseType = houseType;
            }


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getInvestMoney() {
                return investMoney;
            }

            public void setInvestMoney(String investMoney) {
                this.investMoney = investMoney;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Teacher getTeacher() {
                return teacher;
            }

            public void setTeacher(Teacher teacher) {
                this.teacher = teacher;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getText2() {
                return text2;
            }

            public void setText2(String text2) {
                this.text2 = text2;
            }

            public int getShowType() {
                return showType;
            }

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Leaf entry of the nesting. Next to its image, link, name and yield strings, it has
             * two parallel groups, "fixed_*" and "smart_*", each with a ratio, a ratio color and
             * up and down titles.
             */
            public class ItemsBean {

                private String big_image;
                private String image;
                private String link;
                /**
                 * Read from "rrin_single_year_color". The accessors keep the JSON-style names
                 * getRrin_single_year_color and setRrin_single_year_color, while the field uses
                 * the shorter rrinYearColor.
                 */
                @SerializedName("rrin_single_year_color")
                private String rrinYearColor;
                private String risk_level_color;
                private String risk_level_name;
                private int id;
                private String name;
                private String sale_fee;
                /**
                 * The annotation repeats the field name, so the key is "teacher" either way.
                 */
                @SerializedName("teacher")
                private Teacher teacher;
                /**
                 * The eight fixed_* and smart_* fields have getters but no setters, so only
                 * parsing fills them.
                 */
                @SerializedName("fixed_down_title")
                private String fixedDownTitle;
                @SerializedName("fixed_ratio")
                private String fixedRatio;
                @SerializedName("fixed_ratio_color")
                private String fixedRatioColor;
                @SerializedName("fixed_up_title")
                private String fixedUpTitle;
                @SerializedName("smart_down_title")
                private String smartDownTitle;
                @SerializedName("smart_ratio")
                private String smartRatio;
                @SerializedName("smart_ratio_color")
                private String smartRatioColor;
                @SerializedName("smart_up_title")
                private String smartUpTitle;

                /**
                 * The remaining fields have no annotation and match their snake_case keys exactly;
                 * for example, t0 reads "t0" and latest_weekly_yield reads "latest_weekly_yield".
                 */
                private String title;
                private String type_name;
                private String latest_weekly_yield;
                private String latest_weekly_yield_color;
                private String rrin_single_year;
                private String fund_type;
                private String t0;
                private String t1;

                public String getBig_image() {
                    return big_image;
                }

                public void setBig_image(String big_image) {
                    this.big_image = big_image;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public String getRrin_single_year_color() {
                    return rrinYearColor;
                }

                public void setRrin_single_year_color(String rrin_single_year_color) {
                    this.rrinYearColor = rrin_single_year_color;
                }

                public void setRisk_level_color(String risk_level_color) {
                    this.risk_level_color = risk_level_color;
                }

                public String getRisk_level_color() {
                    return risk_level_color;
                }

                public String getLatest_weekly_yield_color() {
                    return latest_weekly_yield_color;
                }

                public void setLatest_weekly_yield_color(String latest_weekly_yield_color) {
                    this.latest_weekly_yield_color = latest_weekly_yield_color;
                }

                public String getFund_type() {
                    return fund_type;
                }

                public void setFund_type(String fund_type) {
                    this.fund_type = fund_type;
                }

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

                public String getRrin_single_year() {
                    return rrin_single_year;
                }

                public void setRrin_single_year(String rrin_single_year) {
                    this.rrin_single_year = rrin_single_year;
                }

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getRisk_level_name() {
                    return risk_level_name;
                }

                public void setRisk_level_name(String risk_level_name) {
                    this.risk_level_name = risk_level_name;
                }

                public String getSale_fee() {
                    return sale_fee;
                }

                public void setSale_fee(String sale_fee) {
                    this.sale_fee = sale_fee;
                }


                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getT0() {
                    return t0;
                }

                public void setT0(String t0) {
                    this.t0 = t0;
                }

                public String getLatest_weekly_yield() {
                    return latest_weekly_yield;
                }

                public void setLatest_weekly_yield(String latest_weekly_yield) {
                    this.latest_weekly_yield = latest_weekly_yield;
                }

                public String getT1() {
                    return t1;
                }

                public void setT1(String t1) {
                    this.t1 = t1;
                }

                public Teacher getTeacher() {
                    return teacher;
                }

                public void setTeacher(Teacher teacher) {
                    this.teacher = teacher;
                }

                public String getSmartDownTitle() {
                    return smartDownTitle;
                }

                public String getSmartUpTitle() {
                    return smartUpTitle;
                }

                public String getFixedDownTitle() {
                    return fixedDownTitle;
                }

                public String getFixedUpTitle() {
                    return fixedUpTitle;
                }

                public String getSmartRatioColor() {
                    return smartRatioColor;
                }

                public String getFixedRatioColor() {
                    return fixedRatioColor;
                }

                public String getSmartRatio() {
                    return smartRatio;
                }

                public String getFixedRatio() {
                    return fixedRatio;
                }
            }
        }
    }

    /**
     * All values are read-only strings. Four of them (current, private, fund, smart) have a
     * matching *_color string, while assets and last_day_income have no color partner.
     */
    public class InfosBean {

        private String current;
        /**
         * "private" is a Java keyword and cannot be a field name, so the annotation maps that key
         * to personal. The value getter is getPersonal, but its color getter keeps the name
         * getPrivate_color.
         */
        @SerializedName("private")
        private String personal;
        private String assets;
        private String fund;
        private String last_day_income;
        private String smart;
        private String current_color;
        private String private_color;
        private String fund_color;
        private String smart_color;

        public String getCurrent() {
            return current;
        }

        public String getPersonal() {
            return personal;
        }

        public String getAssets() {
            return assets;
        }

        public String getFund() {
            return fund;
        }

        public String getLast_day_income() {
            return last_day_income;
        }

        public String getSmart() {
            return smart;
        }

        public String getCurrent_color() {
            return current_color;
        }

        public String getPrivate_color() {
            return private_color;
        }

        public String getFund_color() {
            return fund_color;
        }

        public String getSmart_color() {
            return smart_color;
        }
    }

    /**
     * Holds one message object, not a list, so the JSON under "message_items" must be an object
     * and not an array. All its fields are read-only after parsing.
     */
    public class MessageItems {
        private String link;
        private String id;
        private String content;
        /**
         * The timestamp is kept as the raw string and is never parsed here.
         */
        private String time;
        /**
         * Read from the key "readed"; an absent key gives false.
         */
        private boolean readed;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getLink() {
            return link;
        }

        public boolean isReaded() {
            return readed;
        }
    }
}
