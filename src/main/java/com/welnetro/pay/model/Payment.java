/*
 * Holds one order to be paid and carries it between Android components as a Parcelable. It stores
 * the order id, an item string, an order type code, two prices, composite data, the usable and
 * unusable coupon lists, a receiver, a uuid and the chosen coupon. The nested Builder fills a
 * single Payment through the setters. Its setPaymentBase copies the coupon lists, the composite
 * and the receiver from a PaymentBase in one call. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, so a new field has to go into both at the same
 * position.
 */
package com.welnetro.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnetro.core.model.Receiver;

import java.util.ArrayList;

public class Payment implements Parcelable {
    /**
     * Order type codes stored in orderType. The values are neither consecutive nor listed in
     * numeric order, so compare against these constants rather than against numeric ranges.
     */
    public static final int ORDER_TYPE_NONE = 0; //  其他商品类型
    public static final int ORDER_TYPE_CHANNEL = 1; //  频道商品类型
    public static final int ORDER_TYPE_GOOD = 2; //  商品类型
    public static final int ORDER_TYPE_WALLET = 6; //  钱包充值
    public static final int ORDER_TYPE_COIN = 7;
    public static final int ORDER_TYPE_GOODS_EXCHANGE = 8;
    public static final int ORDER_TYPE_BOOK = 11;
    public static final int ORDER_TYPE_BOOK_LIST = 12; //  书单
    public static final int ORDER_TYPE_LEVEL_UPGRADE = 13; // 升级
    public static final int ORDER_TYPE_COMPOSITE = 16;
    public static final int ORDER_TYPE_COMMUNITY = 20;
    public static final int ORDER_TYPE_COMMUNITY_RENEWAL = 25; // 权限续费
    public static final int ORDER_TYPE_GIFT_CARD = 10; //  兑换码
    public static final int ORDER_TYPE_FEE_CONTINUE = 21; //  续费
    public static final int ORDER_TYPE_LIVE = 18; //  直播
    public static final int ORDER_TYPE_LIVE_REWARD = 22; //  直播打赏


    private int orderId;
    private String items;
    private int orderType;
    /**
     * Both prices start at -1 and keep it until a setter or the Parcel constructor assigns a
     * value, which lets a reader tell an unset price from a real price of 0.
     */
    private double channelPrice = -1;
    private double price = -1;
    private Composite composite;
    private ArrayList<Coupon> coupons;
    private ArrayList<InvalidCoupon> invalidCoupons;
    private Receiver receiver;
    private String uuid;
    private Coupon selectedCoupon;


    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderType() {
        return orderType;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(double channelPrice) {
        this.channelPrice = channelPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public Composite getComposite() {
        return composite;
    }

    public void setComposite(Composite composite) {
        this.composite = composite;
    }


    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this Payment.
     */
    public ArrayList<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<Coupon> coupons) {
        this.coupons = coupons;
    }

    public ArrayList<InvalidCoupon> getInvalidCoupons() {
        return invalidCoupons;
    }

    public void setInvalidCoupons(ArrayList<InvalidCoupon> invalidCoupons) {
        this.invalidCoupons = invalidCoupons;
    }

    public Receiver getReceiver() {
        return receiver;
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Coupon getSelectedCoupon() {
        return selectedCoupon;
    }

    public void setSelectedCoupon(Coupon selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire order. The Parcel constructor reads values back in exactly
        // this sequence, and any mismatch shifts every later value.
        dest.writeInt(this.orderId);
        dest.writeString(this.items);
        dest.writeInt(this.orderType);
        dest.writeDouble(this.channelPrice);
        dest.writeDouble(this.price);
        dest.writeParcelable(this.composite, flags);
        // writeTypedList records a null list differently from an empty one, so a null coupons
        // field comes back as null from createTypedArrayList rather than as an empty list.
        dest.writeTypedList(this.coupons);
        dest.writeTypedList(this.invalidCoupons);
        dest.writeParcelable(this.receiver, flags);
        dest.writeString(this.uuid);
        dest.writeParcelable(this.selectedCoupon, flags);
    }

    public Payment() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. Nested Parcelables need their own
     * class loader to be found when unparcelled.
     */
    protected Payment(Parcel in) {
        this.orderId = in.readInt();
        this.items = in.readString();
        this.orderType = in.readInt();
        this.channelPrice = in.readDouble();
        this.price = in.readDouble();
        this.composite = in.readParcelable(Composite.class.getClassLoader());
        this.coupons = in.createTypedArrayList(Coupon.CREATOR);
        this.invalidCoupons = in.createTypedArrayList(InvalidCoupon.CREATOR);
        this.receiver = in.readParcelable(Receiver.class.getClassLoader());
        this.uuid = in.readString();
        this.selectedCoupon = in.readParcelable(Coupon.class.getClassLoader());
    }

    public static final Creator<Payment> CREATOR = new Creator<Payment>() {
        @Override
        public Payment createFromParcel(Parcel source) {
            return new Payment(source);
        }

        @Override
        public Payment[] newArray(int size) {
            return new Payment[size];
        }
    };

    @Override
    public String toString() {
        // Lists every field except selectedCoupon.
        return "Payment{" +
                "orderId=" + orderId +
                ", items='" + items + '\'' +
                ", orderType=" + orderType +
                ", channelPrice=" + channelPrice +
                ", price=" + price +
                ", composite=" + composite +
                ", coupons=" + coupons +
                ", invalidCoupons=" + invalidCoupons +
                ", receiver=" + receiver +
                ", uuid='" + uuid + '\'' +
                '}';
    }

    /**
     * Wraps one Payment created up front. Each setter writes straight into it and returns the
     * builder for chaining.
     */
    public static final class Builder {
        private Payment payment;

        public Builder() {
            payment = new Payment();
        }

        public Builder setOrderId(int orderId) {
            payment.setOrderId(orderId);
            return this;
        }

        public Builder setItems(String items) {
            payment.setItems(items);
            return this;
        }

        public Builder setOrderType(int orderType) {
            payment.setOrderType(orderType);
            return this;
        }

        public Builder setChannelPrice(double channelPrice) {
            payment.setChannelPrice(channelPrice);
            return this;
        }

        public Builder setPrice(double price) {
            payment.setPrice(price);
            return this;
        }


        public Builder setComposite(Composite composite) {
            payment.setComposite(composite);
            return this;
        }

        public Builder setCoupons(ArrayList<Coupon> coupons) {
            payment.setCoupons(coupons);
            return this;
        }

        public Builder setInvalidCoupons(ArrayList<InvalidCoupon> invalidCoupons) {
            payment.setInvalidCoupons(invalidCoupons);
            return this;
        }

        public Builder setReceiver(Receiver receiver) {
            payment.setReceiver(receiver);
            return this;
        }

        public Builder setUuid(String uuid) {
            payment.setUuid(uuid);
            return this;
        }

        public Builder setSelectedCoupon(Coupon selectedCoupon) {
            payment.setSelectedCoupon(selectedCoupon);
            return this;
        }

        /**
         * Copies four fields from the PaymentBase, leaving out its share info. It overwrites any
         * coupons, composite or receiver set earlier on this builder, and a later setCoupons or
         * similar call overwrites it in turn. A null argument throws NullPointerException.
         */
        public Builder setPaymentBase(PaymentBase paymentBase) {
            payment.setCoupons(paymentBase.getCoupons());
            payment.setInvalidCoupons(paymentBase.getInvalidCoupons());
            payment.setComposite(paymentBase.getComposite());
            payment.setReceiver(paymentBase.getReceiver());
            return this;
        }

        /**
         * Returns the same instance every time, so setters called after build() still change a
         * Payment that was already returned.
         */
        public Payment build() {
            return payment;
        }
    }
}
