/*
 * Holds one order as parsed from JSON by Gson and lets it pass between Android components as a
 * Parcelable. Fields map to JSON keys through @SerializedName where the names differ. The static
 * nested OrderDetail carries the order date, number and cart items. writeToParcel writes the Order
 * fields and then OrderDetail through writeParcelable, and the Parcel constructors read them back
 * in the same sequence, so each writer and its reader must stay in step. The string constants are
 * the codes for order types, order states and the urging flag.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.CartItem;
import com.welnetro.core.model.Receiver;

import java.util.ArrayList;
import java.util.List;

public class Order implements Parcelable {

    /**
     * Codes are compared as exact strings. A and C also appear among the state codes, so check a
     * type only against TYPE_ constants and a state only against ORDER_STATE_ constants.
     */
    public static final String TYPE_GIVE = "Z";         // 赠送type
    public static final String TYPE_CONSUMPTION = "P";  // 消费Type
    public static final String TYPE_RECHARGE = "C";     // 充值type
    public static final String TYPE_GOODS = "G";        // 商城type
    public static final String TYPE_ALL = "A";          // 全部type


    /**
     * State codes are case-sensitive: pending payment is lowercase p while the consumption type is
     * uppercase P.
     */
    public static final String ORDER_STATE_PENDING_PAYMENT = "p";      // 待付款
    public static final String ORDER_STATE_WAIT = "W";                  // 待确认
    public static final String ORDER_STATE_TO_BE_RECEIVE = "L";         // 待收货
    public static final String ORDER_STATE_TO_BE_SEND = "s";            // 待发货
    public static final String ORDER_STATE_COMPLETED = "O";             // 已完成
    public static final String ORDER_STATE_FAILURE = "F";               // 已失效
    public static final String ORDER_STATE_ABANDON = "A";               // 已废弃
    public static final String ORDER_STATE_CANCEL = "C";                // 已取消
    public static final String ORDER_STATE_ALL = "";                   // 全部

    public static final String ORDER_URGING_YES = "Y";  // 已催发货
    public static final String ORDER_URGING_NO = "N";   // 未催发货
    /**
     * Equals the int default of itemType, so an order whose JSON lacks click_type reads as goods.
     */
    public static final int ITEM_TYPE_GOODS = 0;


    @SerializedName("order_no")
    private String orderNo;
    private String urging;
    @SerializedName("receive_info")
    private Receiver receiver;
    private long orderd;
    private int id;
    private String state;
    /**
     * OrderDetail also has its own orderNo under the same key name; the two are stored apart and
     * nothing here keeps them equal.
     */
    @SerializedName("order_detail")
    private OrderDetail orderDetail;

    @SerializedName("click_type")
    private int itemType;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUrging() {
        return urging;
    }

    public void setUrging(String urging) {
        this.urging = urging;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    public long getOrderd() {
        return orderd;
    }

    public void setOrderd(long orderd) {
        this.orderd = orderd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Static nested, so its Parcel constructor can build it without an enclosing Order.
     */
    public static class OrderDetail implements Parcelable {

        private String date;
        @SerializedName("order_no")
        private String orderNo;
        private List<CartItem> items;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public List<CartItem> getItems() {
            return items;
        }

        public void setItems(List<CartItem> items) {
            this.items = items;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date);
            dest.writeString(this.orderNo);
            dest.writeList(this.items);
        }

        public OrderDetail() {
        }

        protected OrderDetail(Parcel in) {
            this.date = in.readString();
            this.orderNo = in.readString();
            // readList fills an existing list instead of returning one, so the list is created
            // first; a null items list that was written out comes back empty rather than null.
            this.items = new ArrayList<>();
            in.readList(this.items, CartItem.class.getClassLoader());
        }

        public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
            @Override
            public OrderDetail createFromParcel(Parcel source) {
                return new OrderDetail(source);
            }

            @Override
            public OrderDetail[] newArray(int size) {
                return new OrderDetail[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout: the Parcel constructor reads the same eight values
        // in the same order, so a new field must go into both at matching positions.
        dest.writeString(this.orderNo);
        dest.writeString(this.urging);
        // writeParcelable records the class before the contents so readParcelable can find its
        // Creator; a null receiver or detail comes back as null.
        dest.writeParcelable(this.receiver, flags);
        dest.writeLong(this.orderd);
        dest.writeInt(this.id);
        dest.writeString(this.state);
        dest.writeParcelable(this.orderDetail, flags);
        dest.writeInt(this.itemType);
    }

    public Order() {
    }

    protected Order(Parcel in) {
        this.orderNo = in.readString();
        this.urging = in.readString();
        this.receiver = in.readParcelable(Receiver.class.getClassLoader());
        this.orderd = in.readLong();
        this.id = in.readInt();
        this.state = in.readString();
        this.orderDetail = in.readParcelable(OrderDetail.class.getClassLoader());
        this.itemType = in.readInt();
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Order(source);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
