/*
 * Carries the four trade-row lists of an InvestmentRecordBean as a standalone Parcelable, without
 * the record's other fields. Each list is written with writeTypedList and rebuilt with
 * TradeRecordListBean.CREATOR. writeToParcel and the Parcel constructor must keep the same order:
 * main, handler, redeem, out. The public constructor stores the given lists as they are, so the
 * caller and this object share them.
 */
package com.welnetro.money.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FundList implements Parcelable {

    private ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> trade_record_list;
    private ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> trade_record_handler_list;
    private ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> trade_record_redeem_list;
    private ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> trade_record_out_list;

    /**
     * Reads the lists in the order writeToParcel writes them. A list written as null comes back as
     * null.
     */
    protected FundList(Parcel in) {
        this.trade_record_list = in.createTypedArrayList(FundIncome.InvestmentRecordBean.TradeRecordListBean.CREATOR);
        this.trade_record_handler_list = in.createTypedArrayList(FundIncome.InvestmentRecordBean.TradeRecordListBean.CREATOR);
        this.trade_record_redeem_list = in.createTypedArrayList(FundIncome.InvestmentRecordBean.TradeRecordListBean.CREATOR);
        this.trade_record_out_list = in.createTypedArrayList(FundIncome.InvestmentRecordBean.TradeRecordListBean.CREATOR);
    }

    public ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> getTrade_record_list() {
        return trade_record_list;
    }

    public ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> getTrade_record_handler_list() {
        return trade_record_handler_list;
    }

    public ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> getTrade_record_redeem_list() {
        return trade_record_redeem_list;
    }

    public ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> getTrade_record_out_list() {
        return trade_record_out_list;
    }

    /**
     * Stores references, not copies. Null lists are allowed and are written with writeTypedList's
     * null marker.
     */
    public FundList(ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> trade_record_list, ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> trade_record_handler_list, ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> trade_record_redeem_list, ArrayList<FundIncome.InvestmentRecordBean.TradeRecordListBean> trade_record_out_list) {
        this.trade_record_list = trade_record_list;
        this.trade_record_handler_list = trade_record_handler_list;
        this.trade_record_redeem_list = trade_record_redeem_list;
        this.trade_record_out_list = trade_record_out_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Redeem comes before out here, while InvestmentRecordBean writes out first. The two
        // parcel layouts are separate, and only each class's own reader has to match it.
        dest.writeTypedList(this.trade_record_list);
        dest.writeTypedList(this.trade_record_handler_list);
        dest.writeTypedList(this.trade_record_redeem_list);
        dest.writeTypedList(this.trade_record_out_list);
    }


    /**
     * Parcelable needs this static CREATOR so unmarshalling code can call createFromParcel and
     * newArray.
     */
    public static final Parcelable.Creator<FundList> CREATOR = new Parcelable.Creator<FundList>() {
        public FundList createFromParcel(Parcel source) {
            return new FundList(source);
        }

        public FundList[] newArray(int size) {
            return new FundList[size];
        }
    };
}
