/*
 * Holds fund income data and lets it pass between Android components as a Parcelable. FundIncome
 * wraps a status, a flag and one InvestmentRecordBean. That record carries three amount strings,
 * numeric series fields and four lists of TradeRecordListBean rows. Each class writes its fields
 * in writeToParcel and reads them back in its Parcel constructor in exactly the same order and
 * with matching types, since a Parcel stores no field names. Adding or reordering a field means
 * changing both methods together.
 */
package com.welnetro.money.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FundIncome implements Parcelable {

    private int status;
    private boolean is_fixInvestment;
    private InvestmentRecordBean investment_record;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIs_fixInvestment() {
        return is_fixInvestment;
    }

    public void setIs_fixInvestment(boolean is_fixInvestment) {
        this.is_fixInvestment = is_fixInvestment;
    }

    public InvestmentRecordBean getInvestment_record() {
        return investment_record;
    }

    public void setInvestment_record(InvestmentRecordBean investment_record) {
        this.investment_record = investment_record;
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor: an int, a byte, then the nested
        // parcelable.
        dest.writeInt(this.status);
        // The boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.is_fixInvestment ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name before the object's own fields and writes a null
        // marker when investment_record is null, so a null record survives the round trip.
        dest.writeParcelable(this.investment_record, flags);
    }

    /**
     * Leaves every field at its default (0, false, null), so callers fill it through setters.
     */
    public FundIncome() {
    }

    /**
     * Parcelable needs this public static CREATOR. Unmarshalling code looks it up by reflection to
     * call createFromParcel.
     */
    public static final Parcelable.Creator<FundIncome> CREATOR = new Parcelable.Creator<FundIncome>() {
        public FundIncome createFromParcel(Parcel source) {
            return new FundIncome(source);
        }

        public FundIncome[] newArray(int size) {
            return new FundIncome[size];
        }
    };

    /**
     * Reads in the same order as writeToParcel. A Parcel that is not positioned at the start of
     * this object's data yields misread values.
     */
    protected FundIncome(Parcel in) {
        this.status = in.readInt();
        this.is_fixInvestment = in.readByte() != 0;
        // Passing the app class's loader lets the class name written by writeParcelable be
        // resolved. The framework loader alone may not find app classes.
        this.investment_record = in.readParcelable(InvestmentRecordBean.class.getClassLoader());
    }


    /**
     * Carries the investment summary: three amount strings, numeric fields, two series lists and
     * four independent lists of trade rows. Its writeToParcel writes all of them as one unit.
     */
    public static class InvestmentRecordBean implements Parcelable {

        private String total_value;
        private String yesterday_income;
        private String total_income;
        private int start_index;
        private double start_data;
        private double end_data;
        private int segment_num;
        private List<Double> data_list;
        private List<String> date_list;
        /**
         * The four trade lists are declared as ArrayList, matching what createTypedArrayList
         * returns in the Parcel constructor.
         */
        private ArrayList<TradeRecordListBean> trade_record_list;
        private ArrayList<TradeRecordListBean> trade_record_handler_list;
        private ArrayList<TradeRecordListBean> trade_record_redeem_list;
        private ArrayList<TradeRecordListBean> trade_record_out_list;

        public String getTotal_value() {
            return total_value;
        }

        public void setTotal_value(String total_value) {
            this.total_value = total_value;
        }

        public String getYesterday_income() {
            return yesterday_income;
        }

        public void setYesterday_income(String yesterday_income) {
            this.yesterday_income = yesterday_income;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        public int getStart_index() {
            return start_index;
        }

        public void setStart_index(int start_index) {
            this.start_index = start_index;
        }

        public double getStart_data() {
            return start_data;
        }

        public void setStart_data(double start_data) {
            this.start_data = start_data;
        }

        public double getEnd_data() {
            return end_data;
        }

        public void setEnd_data(double end_data) {
            this.end_data = end_data;
        }

        public int getSegment_num() {
            return segment_num;
        }

        public void setSegment_num(int segment_num) {
            this.segment_num = segment_num;
        }

        public List<Double> getData_list() {
            return data_list;
        }

        public void setData_list(List<Double> data_list) {
            this.data_list = data_list;
        }

        public List<String> getDate_list() {
            return date_list;
        }

        public void setDate_list(List<String> date_list) {
            this.date_list = date_list;
        }

        public ArrayList<TradeRecordListBean> getTrade_record_list() {
            return trade_record_list;
        }

        public void setTrade_record_list(ArrayList<TradeRecordListBean> trade_record_list) {
            this.trade_record_list = trade_record_list;
        }

        public ArrayList<TradeRecordListBean> getTrade_record_handler_list() {
            return trade_record_handler_list;
        }

        public void setTrade_record_handler_list(ArrayList<TradeRecordListBean> trade_record_handler_list) {
            this.trade_record_handler_list = trade_record_handler_list;
        }

        public ArrayList<TradeRecordListBean> getTrade_record_out_list() {
            return trade_record_out_list;
        }

        public void setTrade_record_out_list(ArrayList<TradeRecordListBean> trade_record_out_list) {
            this.trade_record_out_list = trade_record_out_list;
        }

        public ArrayList<TradeRecordListBean> getTrade_record_redeem_list() {
            return trade_record_redeem_list;
        }

        public void setTrade_record_redeem_list(ArrayList<TradeRecordListBean> trade_record_redeem_list) {
            this.trade_record_redeem_list = trade_record_redeem_list;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Any of these strings may be null; writeString records null and readString gives it
            // back as null.
            dest.writeString(this.total_value);
            dest.writeString(this.yesterday_income);
            dest.writeString(this.total_income);
            dest.writeInt(this.start_index);
            dest.writeDouble(this.start_data);
            dest.writeDouble(this.end_data);
            dest.writeInt(this.segment_num);
            // writeList tags each Double with its value type so readList can rebuild it, and
            // writes a length of -1 for a null list.
            dest.writeList(this.data_list);
            dest.writeStringList(this.date_list);
            // writeTypedList writes the count and then each element's fields without class names.
            // That is why the reader must supply TradeRecordListBean.CREATOR.
            dest.writeTypedList(this.trade_record_list);
            dest.writeTypedList(this.trade_record_handler_list);
            // The Parcel order puts the out list before the redeem list, unlike the field
            // declarations. The constructor reads them in this same order, and the two must stay
            // in step.
            dest.writeTypedList(this.trade_record_out_list);
            dest.writeTypedList(this.trade_record_redeem_list);
        }

        public InvestmentRecordBean() {
        }

        public static final Parcelable.Creator<InvestmentRecordBean> CREATOR = new Parcelable.Creator<InvestmentRecordBean>() {
            public InvestmentRecordBean createFromParcel(Parcel source) {
                return new InvestmentRecordBean(source);
            }

            public InvestmentRecordBean[] newArray(int size) {
                return new InvestmentRecordBean[size];
            }
        };

        protected InvestmentRecordBean(Parcel in) {
            this.total_value = in.readString();
            this.yesterday_income = in.readString();
            this.total_income = in.readString();
            this.start_index = in.readInt();
            this.start_data = in.readDouble();
            this.end_data = in.readDouble();
            this.segment_num = in.readInt();
            // readList appends into an existing list, so one is created first. If a null list was
            // written, data_list ends up empty rather than null.
            this.data_list = new ArrayList<Double>();
            in.readList(this.data_list, Double.class.getClassLoader());
            // createStringArrayList returns null when a null list was written, so date_list stays
            // null across the round trip, unlike data_list.
            this.date_list = in.createStringArrayList();
            // Each element is rebuilt through the CREATOR, and a list written as null comes back
            // as null.
            this.trade_record_list = in.createTypedArrayList(TradeRecordListBean.CREATOR);
            this.trade_record_handler_list = in.createTypedArrayList(TradeRecordListBean.CREATOR);
            this.trade_record_out_list = in.createTypedArrayList(TradeRecordListBean.CREATOR);
            this.trade_record_redeem_list = in.createTypedArrayList(TradeRecordListBean.CREATOR);
        }

        /**
         * Holds one trade row as eleven strings. Four of them are paired with a matching _color
         * string whose format is not checked here.
         */
        public static class TradeRecordListBean implements Parcelable {

            private String fund_name;
            private String fund_state;
            private String fund_state_color;
            private String fund_id;
            private String money;
            private String yield;
            private String yield_color;
            private String total_income;
            private String total_income_color;
            private String yesterday_income;
            private String yesterday_income_color;

            public String getFund_name() {
                return fund_name;
            }

            public void setFund_name(String fund_name) {
                this.fund_name = fund_name;
            }

            public String getFund_state() {
                return fund_state;
            }

            public void setFund_state(String fund_state) {
                this.fund_state = fund_state;
            }

            public String getFund_state_color() {
                return fund_state_color;
            }

            public void setFund_state_color(String fund_state_color) {
                this.fund_state_color = fund_state_color;
            }

            public String getFund_id() {
                return fund_id;
            }

            public void setFund_id(String fund_id) {
                this.fund_id = fund_id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getYield() {
                return yield;
            }

            public void setYield(String yield) {
                this.yield = yield;
            }

            public String getYield_color() {
                return yield_color;
            }

            public void setYield_color(String yield_color) {
                this.yield_color = yield_color;
            }

            public String getTotal_income() {
                return total_income;
            }

            public void setTotal_income(String total_income) {
                this.total_income = total_income;
            }

            public String getTotal_income_color() {
                return total_income_color;
            }

            public void setTotal_income_color(String total_income_color) {
                this.total_income_color = total_income_color;
            }

            public String getYesterday_income() {
                return yesterday_income;
            }

            public void setYesterday_income(String yesterday_income) {
                this.yesterday_income = yesterday_income;
            }

            public String getYesterday_income_color() {
                return yesterday_income_color;
            }

            public void setYesterday_income_color(String yesterday_income_color) {
                this.yesterday_income_color = yesterday_income_color;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // All eleven strings go out in declaration order, and the Parcel constructor reads
                // them back in that order. Any of them may be null.
                dest.writeString(this.fund_name);
                dest.writeString(this.fund_state);
                dest.writeString(this.fund_state_color);
                dest.writeString(this.fund_id);
                dest.writeString(this.money);
                dest.writeString(this.yield);
                dest.writeString(this.yield_color);
                dest.writeString(this.total_income);
                dest.writeString(this.total_income_color);
                dest.writeString(this.yesterday_income);
                dest.writeString(this.yesterday_income_color);
            }

            public TradeRecordListBean() {
            }

            /**
             * InvestmentRecordBean and FundList both use this CREATOR to rebuild their typed
             * lists.
             */
            public static final Parcelable.Creator<TradeRecordListBean> CREATOR = new Parcelable.Creator<TradeRecordListBean>() {
                public TradeRecordListBean createFromParcel(Parcel source) {
                    return new TradeRecordListBean(source);
                }

                public TradeRecordListBean[] newArray(int size) {
                    return new TradeRecordListBean[size];
                }
            };

            /**
             * Reads the strings in the same order writeToParcel writes them, one readString per
             * field.
             */
            protected TradeRecordListBean(Parcel in) {
                this.fund_name = in.readString();
                this.fund_state = in.readString();
                this.fund_state_color = in.readString();
                this.fund_id = in.readString();
                this.money = in.readString();
                this.yield = in.readString();
                this.yield_color = in.readString();
                this.total_income = in.readString();
                this.total_income_color = in.readString();
                this.yesterday_income = in.readString();
                this.yesterday_income_color = in.readString();
            }
        }
    }

}
