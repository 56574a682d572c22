/*
 * Holds the JSON response for a current fund product. Flat fields carry status, profit strings,
 * risk level and document links. Nested beans carry the chart (MarketBean), the intro images
 * (IntroBean) and the trade dates (TradeRuleDate). Getters only read values, and object fields
 * stay null when their key is absent. Every nested bean class also implements Serializable, so a
 * whole instance can go through Java serialization.
 */
package com.welnetro.current.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A current (money-market) fund's page: its market chart, introduction, allocations and trade rules.
 */
public class CurrentProduct implements Serializable {
    /**
     * Snake_case fields use the JSON key itself as their name, so renaming one breaks parsing. A
     * missing boolean reads false.
     */
    private boolean need_bind_card;
    private int id;
    /**
     * An int that reads 0 when the key is missing, so 0 cannot be told apart from an absent value.
     */
    private int status;
    @SerializedName("fund_code")
    private String fundCode;
    @SerializedName("trade_rule_date")
    private com.welnetro.current.bean.CurrentProduct.TradeRuleDate tradeRuleDate;
    private com.welnetro.current.bean.CurrentProduct.MarketBean market;
    private java.util.List<com.welnetro.current.bean.CurrentProduct.IntroBean> intros;
    /**
     * Profit values are kept as strings, so no numeric parsing or rounding happens here. Callers
     * must convert them before computing.
     */
    private String latest_profit_tip;
    private String latest_profit;
    private String min_allot;
    private String daily_profit;
    private String risk_level;
    /**
     * A color kept as text. The bean does no parsing or validation of it.
     */
    private String risk_level_color;
    @SerializedName("contract_url")
    private String contractUrl;
    @SerializedName("instructions_url")
    private String instructionsUrl;

    public boolean isNeed_bind_card() {
        return need_bind_card;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getFundCode() {
        return fundCode;
    }

    public com.welnetro.current.bean.CurrentProduct.TradeRuleDate getTradeRuleDate() {
        return tradeRuleDate;
    }

    public com.welnetro.current.bean.CurrentProduct.MarketBean getMarket() {
        return market;
    }

    public java.util.List<com.welnetro.current.bean.CurrentProduct.IntroBean> getIntros() {
        return intros;
    }

    public String getLatest_profit_tip() {
        return latest_profit_tip;
    }

    public String getLatest_profit() {
        return latest_profit;
    }

    public String getMin_allot() {
        return min_allot;
    }

    public String getDaily_profit() {
        return daily_profit;
    }

    public String getRisk_level() {
        return risk_level;
    }

    public String getRisk_level_color() {
        return risk_level_color;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getInstructionsUrl() {
        return instructionsUrl;
    }

    /**
     * Chart data: numeric values, date labels, named items and segment settings.
     */
    public static class MarketBean implements Serializable {
        private java.util.List<com.welnetro.current.bean.CurrentProduct.MarketBean.ItemsBean> items;
        /**
         * Nothing ties the length of data_list to date_list, so code that reads both by the same
         * index should check both sizes. Elements are boxed Doubles, and unboxing a null element
         * throws.
         */
        private java.util.List<java.lang.Double> data_list;
        private java.util.List<java.lang.String> date_list;
        private java.util.List<com.welnetro.current.bean.CurrentProduct.MarketBean.ItemsBean2> items2;

        public java.util.List<com.welnetro.current.bean.CurrentProduct.MarketBean.ItemsBean> getItems() {
            return items;
        }

        public java.util.List<java.lang.Double> getData_list() {
            return data_list;
        }

        public java.util.List<java.lang.String> getDate_list() {
            return date_list;
        }

        public java.util.List<com.welnetro.current.bean.CurrentProduct.MarketBean.ItemsBean2> getItems2() {
            return items2;
        }

        public static class ItemsBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }
        }

        /**
         * The float and int fields read 0 when their keys are missing, so a zero segment_num looks
         * the same as an absent one.
         */
        public static class ItemsBean2 implements Serializable {
            private float start_data;
            private float end_data;
            private int segment_num;
            private int start_index;

            public float getStart_data() {
                return start_data;
            }

            public float getEnd_data() {
                return end_data;
            }

            public int getSegment_num() {
                return segment_num;
            }

            public int getStart_index() {
                return start_index;
            }
        }
    }

    /**
     * width and height are 0 when absent, so a reader dividing by either must guard against zero.
     */
    public static class IntroBean implements Serializable {
        private int width;
        private int height;
        private String url;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Color, name and value, all as strings with no parsing.
     */
    public static class AllocationsBean implements Serializable {
        private String color;
        private String name;
        private String value;

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public static class TradeRuleDate implements Serializable {
        @SerializedName("trade_date")
        private String tradeDate;
        @SerializedName("confirm_date")
        private String confirmDate;
        @SerializedName("show_date")
        private String showDate;

        public String getTradeDate() {
            return tradeDate;
        }

        public String getConfirmDate() {
            return confirmDate;
        }

        public String getShowDate() {
            return showDate;
        }
    }
}
