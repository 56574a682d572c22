/*
 * Parcelable response holding a status, a nested ConfigBean and two coupon lists, bound from JSON
 * with @SerializedName for snake_case keys. Both InitQuestion and ConfigBean can be written into
 * an Android Parcel and rebuilt from one through their CREATOR fields. Each writeToParcel must
 * write fields in the exact order its Parcel constructor reads them, or values shift into the
 * wrong fields. The only declared constructors take a Parcel, and apart from ConfigBean.setPrice
 * the fields are exposed through getters only.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.pay.model.Coupon;
import com.welnetro.pay.model.InvalidCoupon;

import java.util.ArrayList;

public class InitQuestion implements Parcelable {
    private int status;
    private ConfigBean config;
    private ArrayList<Coupon> coupons;
    @SerializedName("invalid_coupons")
    private ArrayList<InvalidCoupon> invalidCoupons;

    public int getStatus() {
        return status;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public ArrayList<Coupon> getCoupons() {
        return coupons;
    }

    public ArrayList<InvalidCoupon> getInvalidCoupons() {
        return invalidCoupons;
    }

    /**
     * Nested Parcelable settings block read from the config key. It is written into the outer
     * Parcel via writeParcelable and read back through its own CREATOR.
     */
    public static class ConfigBean implements Parcelable {
        @SerializedName("member_id")
        private int memberId;
        private double price;
        @SerializedName("free_type")
        private int freeType;
        @SerializedName("person_name")
        private String personName;
        @SerializedName("free_text")
        private String freeText;
        @SerializedName("question_len")
        private int questionLen;
        @SerializedName("person_icon")
        private String personIcon;
        @SerializedName("wallet_money")
        private double walletMoney;
        @SerializedName("no_mobile")
        private boolean noMobile;

        public boolean isNoMobile() {
            return noMobile;
        }

        private String placeholder;

        public String getPlaceholder() {
            return placeholder;
        }

        public double getWalletMoney() {
            return walletMoney;
        }

        public int getMemberId() {
            return memberId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getFreeType() {
            return freeType;
        }

        public String getPersonName() {
            return personName;
        }

        public String getFreeText() {
            return freeText;
        }

        public int getQuestionLen() {
            return questionLen;
        }

        public String getPersonIcon() {
            return personIcon;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.memberId);
            dest.writeDouble(this.price);
            dest.writeInt(this.freeType);
            dest.writeString(this.personName);
            dest.writeString(this.freeText);
            dest.writeInt(this.questionLen);
            dest.writeString(this.personIcon);
            dest.writeDouble(this.walletMoney);
            dest.writeString(this.placeholder);
            // noMobile is stored as one byte: 1 for true and 0 for false.
            dest.writeByte(this.noMobile ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads in the exact order writeToParcel writes: memberId, price, freeType, personName,
         * freeText, questionLen, personIcon, walletMoney, placeholder, noMobile.
         */
        ConfigBean(Parcel in) {
            this.memberId = in.readInt();
            this.price = in.readDouble();
            this.freeType = in.readInt();
            this.personName = in.readString();
            this.freeText = in.readString();
            this.questionLen = in.readInt();
            this.personIcon = in.readString();
            this.walletMoney = in.readDouble();
            this.placeholder = in.readString();
            // Any nonzero byte reads as true, so a written 1 comes back true and 0 comes back
            // false.
            this.noMobile = in.readByte() != 0;
        }

        /**
         * Android finds this static field by the name CREATOR when rebuilding ConfigBean,
         * including from readParcelable in the outer class.
         */
        public static final Creator<ConfigBean> CREATOR = new Creator<ConfigBean>() {
            @Override
            public ConfigBean createFromParcel(Parcel source) {
                return new ConfigBean(source);
            }

            @Override
            public ConfigBean[] newArray(int size) {
                return new ConfigBean[size];
            }
        };
    }

    /**
     * Private, so outside code obtains instances through CREATOR rather than new.
     */
    private InitQuestion(Parcel in) {
        this.status = in.readInt();
        // readParcelable needs ConfigBean's class loader to resolve the class name that
        // writeParcelable stored ahead of the config's fields. A null config round-trips as null.
        this.config = in.readParcelable(ConfigBean.class.getClassLoader());
        // createTypedArrayList rebuilds each element with the given CREATOR; a list written as
        // null comes back null rather than empty.
        this.coupons = in.createTypedArrayList(Coupon.CREATOR);
        this.invalidCoupons = in.createTypedArrayList(InvalidCoupon.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the private Parcel constructor: status, config, coupons,
        // invalidCoupons.
        dest.writeInt(this.status);
        dest.writeParcelable(this.config, flags);
        dest.writeTypedList(this.coupons);
        dest.writeTypedList(this.invalidCoupons);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InitQuestion> CREATOR = new Creator<InitQuestion>() {
        @Override
        public InitQuestion createFromParcel(Parcel source) {
            return new InitQuestion(source);
        }

        @Override
        public InitQuestion[] newArray(int size) {
            return new InitQuestion[size];
        }
    };
}
