/*
 * Carries the coupon lists, composite data, a receiver and a share info object, and passes them
 * between components as a Parcelable. Gson maps the snake_case keys invalid_coupons and
 * share_wechat_info onto their fields. Payment.Builder.setPaymentBase copies everything here
 * except the share info into a Payment.
 */
package com.welnetro.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Receiver;
import com.welnetro.core.model.ShareWechatInfo;

import java.util.ArrayList;

public class PaymentBase implements Parcelable {
    private Composite composite;
    private ArrayList<Coupon> coupons;
    @SerializedName("invalid_coupons")
    private ArrayList<InvalidCoupon> invalidCoupons;
    private Receiver receiver;
    //板块分享
    @SerializedName("share_wechat_info")
    private ShareWechatInfo shareWechatInfo;

    /**
     * Has no setter, so shareWechatInfo is only filled by Gson or by the Parcel constructor.
     */
    public ShareWechatInfo getShareWechatInfo() {
        return shareWechatInfo;
    }

    public Composite getComposite() {
        return composite;
    }

    public void setComposite(Composite composite) {
        this.composite = composite;
    }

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

    public PaymentBase() {

    }


    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the read order in the Parcel constructor below; shareWechatInfo comes
     * last in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.composite, flags);
        dest.writeTypedList(this.coupons);
        dest.writeTypedList(this.invalidCoupons);
        dest.writeParcelable(this.receiver, flags);
        dest.writeParcelable(this.shareWechatInfo, flags);
    }

    /**
     * Reads in the order writeToParcel wrote; each nested Parcelable is loaded with its own
     * class's loader.
     */
    protected PaymentBase(Parcel in) {
        this.composite = in.readParcelable(Composite.class.getClassLoader());
        this.coupons = in.createTypedArrayList(Coupon.CREATOR);
        this.invalidCoupons = in.createTypedArrayList(InvalidCoupon.CREATOR);
        this.receiver = in.readParcelable(Receiver.class.getClassLoader());
        this.shareWechatInfo = in.readParcelable(ShareWechatInfo.class.getClassLoader());
    }

    public static final Creator<PaymentBase> CREATOR = new Creator<PaymentBase>() {
        public PaymentBase createFromParcel(Parcel source) {
            return new PaymentBase(source);
        }

        public PaymentBase[] newArray(int size) {
            return new PaymentBase[size];
        }
    };
}
