/*
 * Parcelable holder of an open-platform user's profile fields, with platformName expected to be
 * one of the two name constants. Every field is a nullable String, passed through a Parcel in one
 * fixed order.
 */
package com.velrodor.sdk.open.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UPShareUserInfo implements Parcelable {

    /**
     * 开放平台名称
     */
    public String platformName;
    /**
     * 开放平台Open ID
     */
    public String openId;
    /**
     * 微信平台UNION ID
     */
    public String unionId;
    /**
     * 用户昵称或者姓名
     */
    public String nickName;
    /**
     * 头像链接
     */
    public String pickLink;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 邮箱
     */
    public String email;
    /**
     * 性别
     */
    public String sex;
    /**
     * 国家
     */
    public String country;
    /**
     * 省份
     */
    public String province;
    /**
     * 城市
     */
    public String city;

    public static final String PLATFORM_NAME_WECHAT = "wx";
    public static final String PLATFORM_NAME_QQ = "qq";

    public UPShareUserInfo() {

    }

    /**
     * The read order differs from the declaration order; for example unionId is read seventh,
     * after country. A new field must go at the same position here and in writeToParcel.
     */
    public UPShareUserInfo(Parcel in) {
        platformName = in.readString();
        openId = in.readString();
        nickName = in.readString();
        pickLink = in.readString();
        sex = in.readString();
        country = in.readString();
        unionId = in.readString();
        province = in.readString();
        city = in.readString();
        phone = in.readString();
        email = in.readString();
    }

    public static final Creator<UPShareUserInfo> CREATOR = new Creator<UPShareUserInfo>() {
        @Override
        public UPShareUserInfo createFromParcel(Parcel in) {
            return new UPShareUserInfo(in);
        }

        @Override
        public UPShareUserInfo[] newArray(int size) {
            return new UPShareUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must mirror the constructor's read order field by field.
        parcel.writeString(platformName);
        parcel.writeString(openId);
        parcel.writeString(nickName);
        parcel.writeString(pickLink);
        parcel.writeString(sex);
        parcel.writeString(country);
        parcel.writeString(unionId);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(phone);
        parcel.writeString(email);
    }

}
