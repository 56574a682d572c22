/*
 * Holds the JSON response for a fund's detail page. Top-level fields carry price, profit and
 * status strings, flags and document links. Nested beans carry the chart series, performance and
 * net-value rows, the manager summary, intro images, tags, the teacher entry, trade dates and
 * purchase fees. PerformancesBean and NetValuesBean implement both Serializable and Parcelable,
 * each writing and reading its five fields in one fixed order. All other nested types are
 * Serializable only.
 */
package com.welnetro.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A fund's detail page: its market chart, performance and net values, manager, introduction, tags, allocations and trade rules.
 */
public class FundDetail implements Serializable {
    private String daily_profit;
    /**
     * The annotation lets this camelCase field read the snake_case key daily_profit_color.
     */
    @SerializedName("daily_profit_color")
    private String dailyProfitColor;
    private String unitnv_tip;
    private String unitnv;
    private com.welnetro.fund.bean.FundDetail.TeacherBean teacher;
    private String t1;
    private String t0;
    private java.util.List<com.welnetro.fund.bean.FundDetail.TagsBean> tags;
    @SerializedName("contract_url")
    private String contractUrl;
    @SerializedName("instructions_url")
    private String instructionsUrl;
    /**
     * Both ints default to 0 when their keys are missing, so 0 can mean either an absent value or
     * a real one.
     */
    private int id;
    private int status;
    @SerializedName("fund_product_detail")
    private com.welnetro.fund.bean.FundDetail.FundProductDetailBean fundProductDetail;
    @SerializedName("fund_code")
    private String fundCode;
    /**
     * allow_schedule and allow_intellectual read false when absent, which is indistinguishable
     * from an explicit false.
     */
    @SerializedName("allow_schedule")
    private boolean allowSchedule;
    @SerializedName("allow_intellectual")
    private boolean allowIntellectual;
    @SerializedName("trade_rule_date")
    private com.welnetro.fund.bean.FundDetail.TradeRuleDate tradeRuleDate;
    private com.welnetro.fund.bean.FundDetail.MarketBean market;
    /**
     * This list and every other list here stay null when the key is absent, so check for null
     * before iterating.
     */
    private java.util.List<com.welnetro.fund.bean.FundDetail.PerformancesBean> performances;
    private java.util.List<com.welnetro.fund.bean.FundDetail.NetValuesBean> net_values;
    /**
     * The key includes the _bean suffix, so the payload must spell it fund_manager_info_bean for
     * this field to be filled.
     */
    @SerializedName("fund_manager_info_bean")
    private com.welnetro.fund.bean.FundDetail.FundManagerInfoBean fundManagerInfoBean;
    private java.util.List<com.welnetro.fund.bean.FundDetail.IntroBean> intros;
    private boolean need_bind_card;
    private String name;

    public String getDaily_profit() {
        return daily_profit;
    }

    public String getDailyProfitColor() {
        return dailyProfitColor;
    }

    public String getUnitnv_tip() {
        return unitnv_tip;
    }

    public String getUnitnv() {
        return unitnv;
    }

    public com.welnetro.fund.bean.FundDetail.TeacherBean getTeacher() {
        return teacher;
    }

    public String getT1() {
        return t1;
    }

    public String getT0() {
        return t0;
    }

    public java.util.List<com.welnetro.fund.bean.FundDetail.TagsBean> getTags() {
        return tags;
    }

    public String getContractUrl() {
        return contractUrl;
    }

    public String getInstructionsUrl() {
        return instructionsUrl;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public com.welnetro.fund.bean.FundDetail.FundProductDetailBean getFundProductDetail() {
        return fundProductDetail;
    }

    public String getFundCode() {
        return fundCode;
    }

    public boolean isAllowSchedule() {
        return allowSchedule;
    }

    public boolean isAllowIntellectual() {
        return allowIntellectual;
    }

    public com.welnetro.fund.bean.FundDetail.TradeRuleDate getTradeRuleDate() {
        return tradeRuleDate;
    }

    public com.welnetro.fund.bean.FundDetail.MarketBean getMarket() {
        return market;
    }

    public java.util.List<com.welnetro.fund.bean.FundDetail.PerformancesBean> getPerformances() {
        return performances;
    }

    public java.util.List<com.welnetro.fund.bean.FundDetail.NetValuesBean> getNet_values() {
        return net_values;
    }

    public com.welnetro.fund.bean.FundDetail.FundManagerInfoBean getFundManagerInfoBean() {
        return fundManagerInfoBean;
    }

    public java.util.List<com.welnetro.fund.bean.FundDetail.IntroBean> getIntros() {
        return intros;
    }

    public boolean isNeed_bind_card() {
        return need_bind_card;
    }

    public String getName() {
        return name;
    }

    /**
     * data_list, other_data_list and date_list are three separate lists with no length check
     * between them. A reader pairing them by index must bound the index by the shortest list.
     * Double elements are boxed, and a null one throws when unboxed.
     */
    public static class MarketBean implements Serializable {
        private java.util.List<com.welnetro.fund.bean.FundDetail.MarketBean.ItemsBean2> items2;
        private java.util.List<java.lang.Double> data_list;
        private java.util.List<java.lang.String> date_list;
        private java.util.List<java.lang.Double> other_data_list;
        private java.util.List<com.welnetro.fund.bean.FundDetail.MarketBean.ItemsBean> items;
        private String other_name;

        public java.util.List<com.welnetro.fund.bean.FundDetail.MarketBean.ItemsBean2> getItems2() {
            return items2;
        }

        public java.util.List<java.lang.Double> getData_list() {
            return data_list;
        }

        public java.util.List<java.lang.String> getDate_list() {
            return date_list;
        }

        public java.util.List<java.lang.Double> getOther_data_list() {
            return other_data_list;
        }

        public java.util.List<com.welnetro.fund.bean.FundDetail.MarketBean.ItemsBean> getItems() {
            return items;
        }

        public String getOther_name() {
            return other_name;
        }

        /**
         * Has the same fields as ItemsBean2 in a different order. Gson matches JSON keys to fields
         * by name, so declaration order does not affect parsing. The float and int fields read 0
         * when missing.
         */
        public static class ItemsBean implements Serializable {
            private int start_index;
            private String name;
            private float start_data;
            private float end_data;
            private int segment_num;

            public int getStart_index() {
                return start_index;
            }

            public String getName() {
                return name;
            }

            public float getStart_data() {
                return start_data;
            }

            public float getEnd_data() {
                return end_data;
            }

            public int getSegment_num() {
                return segment_num;
            }
        }

        public static class ItemsBean2 implements Serializable {
            private float start_data;
            private float end_data;
            private int segment_num;
            private int start_index;
            private String name;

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

            public String getName() {
                return name;
            }
        }
    }

    /**
     * A performance row that can travel either by Java serialization or through a Parcel. The
     * Parcel path is handled by writeToParcel, the protected Parcel constructor and CREATOR.
     */
    public static class PerformancesBean implements Parcelable, Serializable {
        private String rank;
        private String range;
        private String rate;
        private String rate_color;
        private int total;

        public String getRank() {
            return rank;
        }

        public String getRange() {
            return range;
        }

        public String getRate() {
            return rate;
        }

        public String getRate_color() {
            return rate_color;
        }

        public int getTotal() {
            return total;
        }

        public PerformancesBean() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: rank, range, rate, rate_color, then the
         * int total. A field added to one method must go at the same position in the other, or
         * every later field is read from the wrong slot.
         */
        protected PerformancesBean(Parcel in) {
            rank = in.readString();
            range = in.readString();
            rate = in.readString();
            rate_color = in.readString();
            total = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(rank);
            dest.writeString(range);
            dest.writeString(rate);
            dest.writeString(rate_color);
            dest.writeInt(total);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written to the Parcel.
            return 0;
        }

        /**
         * Parcelable needs this static field to rebuild instances, and it delegates to the
         * protected Parcel constructor.
         */
        public static final Creator<PerformancesBean> CREATOR = new Creator<PerformancesBean>() {
            @Override
            public PerformancesBean createFromParcel(Parcel in) {
                return new PerformancesBean(in);
            }

            @Override
            public PerformancesBean[] newArray(int size) {
                // Returns an array of nulls of the requested size, which Parcel fills when reading
                // typed arrays.
                return new PerformancesBean[size];
            }
        };
    }

    /**
     * Has the same fields as HistroyNetValue.ItemsBean, and adds Parcelable support alongside
     * Serializable.
     */
    public static class NetValuesBean implements Parcelable, Serializable {
        private String date;
        private String unit;
        private int total;
        private String increase;
        private String increase_color;

        public String getDate() {
            return date;
        }

        public String getUnit() {
            return unit;
        }

        public int getTotal() {
            return total;
        }

        public String getIncrease() {
            return increase;
        }

        public String getIncrease_color() {
            return increase_color;
        }

        public NetValuesBean() {
        }

        /**
         * Mirrors writeToParcel: date, unit, the int total, then increase and increase_color.
         * Putting total at a different position on either side would read an int where a string
         * was written, or the reverse.
         */
        protected NetValuesBean(Parcel in) {
            date = in.readString();
            unit = in.readString();
            total = in.readInt();
            increase = in.readString();
            increase_color = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(unit);
            dest.writeInt(total);
            dest.writeString(increase);
            dest.writeString(increase_color);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NetValuesBean> CREATOR = new Creator<NetValuesBean>() {
            @Override
            public NetValuesBean createFromParcel(Parcel in) {
                return new NetValuesBean(in);
            }

            @Override
            public NetValuesBean[] newArray(int size) {
                return new NetValuesBean[size];
            }
        };
    }

    /**
     * width and height are 0 when missing, so guard before dividing by either.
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
     * count and manager_id arrive as strings, unlike the int manager_id in Generalization and the
     * int id in ManagerList, so convert one side before matching them.
     */
    public static class FundManagerInfoBean implements Serializable {
        private String manager_name;
        private String count;
        private String manager_id;

        public String getManager_name() {
            return manager_name;
        }

        public String getCount() {
            return count;
        }

        public String getManager_id() {
            return manager_id;
        }
    }

    /**
     * A tag's name and color strings, with no parsing of the color.
     */
    public static class TagsBean implements Serializable {
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }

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

    /**
     * Holds photo and name as strings. The photo value is neither fetched nor checked here.
     */
    public static class TeacherBean implements Serializable {
        private String photo;
        private String name;

        public String getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Has the same shape as CurrentProduct.TradeRuleDate but is a distinct class, so an instance
     * of one cannot be assigned to the other.
     */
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

    /**
     * start_money, fee_rate and original_rate are strings with no numeric form or rounding
     * applied, so parse them before comparing fee_rate with original_rate.
     */
    public static class FundProductDetailBean implements Serializable {
        private String start_money;
        private String fee_rate;
        private String original_rate;

        public String getStart_money() {
            return start_money;
        }

        public String getFee_rate() {
            return fee_rate;
        }

        public String getOriginal_rate() {
            return original_rate;
        }
    }
}
