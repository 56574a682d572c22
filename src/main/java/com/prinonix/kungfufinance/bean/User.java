/*
 * User profile filled from JSON by SerializedName keys and sent between components as a
 * Parcelable. Ten setters (shopping count, gender, order count, level, author, name, vip icon,
 * photo, id, message count) call updateUser, which writes the whole object as JSON to the
 * "PREFERENCE_USER" preferences under "user". The other nine setters only change the field, so
 * their values reach storage only when a persisting setter runs later. writeToParcel and the
 * Parcel constructor cover all 19 fields in the same order.
 */
package com.prinonix.kungfufinance.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.prinonix.kungfufinance.util.AppHolder;
import com.prinonix.kungfufinance.util.JsonParser;
import com.google.gson.annotations.SerializedName;

public class User implements Parcelable {

    /**
     * Gender codes; setGender accepts any string and does not check it against these.
     */
    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_SECRET = "S"; //保密

    @SerializedName("shopping_count")
    private int shoppingCount;
    private String gender;
    @SerializedName("order_count")
    private int orderCount;
    private int level;
    /**
     * isAuthor maps to the "is_author" key; its accessors are isAuthor and setAuthor.
     */
    @SerializedName("is_author")
    private boolean isAuthor;
    private String name;
    @SerializedName("vip_icon")
    private String vipIcon;
    private String photo;
    private int id;
    @SerializedName("message_count")
    private int messageCount;
    @SerializedName("coupon_count")
    private int couponCount;
    @SerializedName("privilege_count")
    private int privilegeCount;
    @SerializedName("show_privilege")
    private boolean showPrivilege;


    /**
     * mobile, qq, weibo and weixin have no SerializedName, so their JSON keys match the field
     * names.
     */
    private String mobile;
    private String qq;
    private String weibo;
    @SerializedName("has_mobile")
    private boolean hasMobile;
    @SerializedName("has_password")
    private boolean hasPassword;
    private String weixin;


    public String getMobile() {
        return mobile;
    }

    /**
     * Like the other contact and flag setters, this does not call updateUser, so the stored JSON
     * keeps the old value until a persisting setter runs.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWeibo() {
        return weibo;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }

    public boolean isHasMobile() {
        return hasMobile;
    }

    public void setHasMobile(boolean hasMobile) {
        this.hasMobile = hasMobile;
    }

    public boolean isHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(boolean hasPassword) {
        this.hasPassword = hasPassword;
    }

    public int getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(int shoppingCount) {
        this.shoppingCount = shoppingCount;
        // Each persisting setter serializes and writes the whole object, so setting several fields
        // in a row writes several times.
        updateUser();
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        updateUser();
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
        updateUser();
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        updateUser();
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public void setAuthor(boolean author) {
        isAuthor = author;
        updateUser();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        updateUser();
    }

    public String getVipIcon() {
        return vipIcon;
    }

    public void setVipIcon(String vipIcon) {
        this.vipIcon = vipIcon;
        updateUser();
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
        updateUser();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        updateUser();
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        updateUser();
    }

    public int getCouponCount() {
        return couponCount;
    }

    /**
     * Not persisted: the new count stays in memory until another setter calls updateUser.
     */
    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getPrivilegeCount() {
        return privilegeCount;
    }

    public void setPrivilegeCount(int privilegeCount) {
        this.privilegeCount = privilegeCount;
    }

    public boolean isShowPrivilege() {
        return showPrivilege;
    }

    public void setShowPrivilege(boolean showPrivilege) {
        this.showPrivilege = showPrivilege;
    }

    // 将当前用户以 JSON 形式保存到 SharedPreferences
    private void updateUser() {
        SharedPreferences preferences =
                AppHolder.getInstance().getContext().getSharedPreferences("PREFERENCE_USER", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("user", JsonParser.toJson(this));
        editor.apply();
    }

    /**
     * No-arg constructor; fields start at their defaults and nothing is written to preferences.
     */
    public User() {
    }


    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as 1 or 0 bytes. This order must stay in step with the Parcel
        // constructor.
        dest.writeInt(this.shoppingCount);
        dest.writeString(this.gender);
        dest.writeInt(this.orderCount);
        dest.writeInt(this.level);
        dest.writeByte(this.isAuthor ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.vipIcon);
        dest.writeString(this.photo);
        dest.writeInt(this.id);
        dest.writeInt(this.messageCount);
        dest.writeByte(this.hasMobile ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasPassword ? (byte) 1 : (byte) 0);
        dest.writeString(this.weixin);
        dest.writeString(this.qq);
        dest.writeString(this.weibo);
        dest.writeString(this.mobile);
        dest.writeInt(this.couponCount);
        dest.writeInt(this.privilegeCount);
        dest.writeByte(this.showPrivilege ? (byte) 1 : (byte) 0);
    }

    /**
     * Fields are assigned directly, not through setters, so reading from a Parcel does not trigger
     * updateUser.
     */
    protected User(Parcel in) {
        this.shoppingCount = in.readInt();
        this.gender = in.readString();
        this.orderCount = in.readInt();
        this.level = in.readInt();
        this.isAuthor = in.readByte() != 0;
        this.name = in.readString();
        this.vipIcon = in.readString();
        this.photo = in.readString();
        this.id = in.readInt();
        this.messageCount = in.readInt();
        this.hasMobile = in.readByte() != 0;
        this.hasPassword = in.readByte() != 0;
        this.weixin = in.readString();
        this.qq = in.readString();
        this.weibo = in.readString();
        this.mobile = in.readString();
        this.couponCount = in.readInt();
        this.privilegeCount = in.readInt();
        this.showPrivilege = in.readByte() != 0;
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(
                    source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
