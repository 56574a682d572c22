/*
 * Holds the signed-in user's profile as mapped from JSON, keeps a copy in shared preferences, and
 * can travel between Android components as a Parcelable. Many setters call updateUser, which
 * rewrites the whole object as JSON under the "user" key of the PREFERENCE_USER file; UserInfo
 * reads that same entry at start-up and writes it in setUser. The other setters change the field
 * in memory only. Parcel transport writes and reads every instance field in one fixed order,
 * independent of the JSON names.
 */
package com.welnetro.core.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.Util;

public class User implements Parcelable {
    /**
     * This is the same file name UserInfo uses, so both classes read and write one preferences
     * file.
     */
    private static final String PREFERENCE_USER = "PREFERENCE_USER";
    /**
     * Codes meant for the gender field, although setGender stores any string, including null.
     */
    public static final String GENDER_MALE = "M";
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_SECRET = "S";
    /**
     * SerializedName gives the JSON key that is read and written; fields without it use their own
     * name.
     */
    @SerializedName("sign_today")
    private boolean signToday;
    @SerializedName("shopping_count")
    private int shoppingCount;
    private String gender;
    @SerializedName("order_count")
    private int orderCount;
    private int level;
    @SerializedName("is_author")
    private boolean isAuthor;
    private String name;
    /**
     * On read this field accepts either vip_icon or level_icon, and on write it emits vip_icon.
     */
    @SerializedName(value = "vip_icon", alternate = "level_icon")
    private String vipIcon;
    private String photo;
    private int id;
    @SerializedName("message_count")
    private int messageCount;
    @SerializedName("has_mobile")
    private boolean hasMobile;
    @SerializedName("has_password")
    private boolean hasPassword;
    /**
     * Of the linked-account fields, weixin persists when set, while qq, weibo and mobile change in
     * memory only.
     */
    private String weixin;
    private String qq;
    private String weibo;
    private String mobile;
    @SerializedName("coupon_count")
    private int couponCount;
    @SerializedName("privilege_count")
    private int privilegeCount;
    @SerializedName("show_privilege")
    private boolean showPrivilege;
    /**
     * The JSON keys activity_count and show_my_activity feed huodongCount and showHuodong; when
     * tracing server data, search by key, not by field name.
     */
    @SerializedName("activity_count")
    private int huodongCount;
    private int role;
    @SerializedName("show_my_activity")
    private boolean showHuodong;
    @SerializedName("show_my_lives")
    private boolean showMyLives;
    /**
     * Money amounts are kept as the strings received, and nothing here parses them as numbers.
     */
    @SerializedName("share_money")
    private String shareMoney;
    /**
     * Starts as "0" for an object made by the no-arg constructor; the Parcel constructor
     * overwrites it with whatever was written.
     */
    @SerializedName("wallet_money")
    private String walletMoney = "0";
    private String brief;
    private String intro;
    @SerializedName("qa_unread_count")
    private int qaUnreadCount;
    @SerializedName("tweet_count")
    private int tweetCount;
    @SerializedName("consult_count")
    private int consultCount;
    @SerializedName("my_consult_url")
    private String myConsultUrl;

    public String getMyConsultUrl() {
        return myConsultUrl;
    }

    public void setMyConsultUrl(String myConsultUrl) {
        this.myConsultUrl = myConsultUrl;
    }

    public int getConsultCount() {
        return consultCount;
    }

    public void setConsultCount(int consultCount) {
        this.consultCount = consultCount;
    }

    /**
     * Filled only from JSON or a Parcel, since there is no setter.
     */
    public int getTweetCount() {
        return tweetCount;
    }

    /**
     * Like the setters for counts, contact fields and flags that lack updateUser, this one changes
     * memory only; the stored JSON catches up on the next persisting setter or on
     * UserInfo.setUser.
     */
    public void setSignToday(boolean signToday) {
        this.signToday = signToday;
    }

    public boolean isSignToday() {
        return signToday;
    }

    public int getQaUnreadCount() {
        return qaUnreadCount;
    }

    public void setQaUnreadCount(int qaUnreadCount) {
        this.qaUnreadCount = qaUnreadCount;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getMobile() {
        return mobile;
    }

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

    /**
     * hasMobile and hasPassword come from has_mobile and has_password, and their setters do not
     * persist them.
     */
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

    /**
     * Persists at once: updateUser writes the whole object, so a run of such setters writes the
     * full JSON once per call.
     */
    public void setShoppingCount(int shoppingCount) {
        this.shoppingCount = shoppingCount;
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
     * Not persisted, so after a restart UserInfo reads back whatever couponCount the last
     * updateUser or setUser saved.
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

    public int getHuodongCount() {
        return huodongCount;
    }

    public void setHuodongCount(int huodongCount) {
        this.huodongCount = huodongCount;
        updateUser();
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
        updateUser();
    }

    public boolean isShowHuodong() {
        return showHuodong;
    }

    public void setShowHuodong(boolean showHuodong) {
        this.showHuodong = showHuodong;
        updateUser();
    }

    public boolean isShowMyLives() {
        return showMyLives;
    }

    public void setShowMyLives(boolean showMyLives) {
        this.showMyLives = showMyLives;
        updateUser();
    }

    /**
     * Serializes this instance into the shared "user" entry, so any User whose persisting setter
     * runs replaces what is stored, whether or not UserInfo holds that User. apply writes to disk
     * in the background, so the call returns before the write finishes.
     */
    private void updateUser() {
        SharedPreferences.Editor editor = Util.getInstance().getContext().getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE).edit();
        editor.putString("user", JsonUtil.toJson(this));
        editor.apply();
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
        updateUser();
    }

    public String getShareMoney() {
        return shareMoney;
    }

    public void setShareMoney(String shareMoney) {
        this.shareMoney = shareMoney;
        updateUser();
    }

    public void setWalletMoney(String walletMoney) {
        this.walletMoney = walletMoney;
        updateUser();
    }

    public String getWalletMoney() {
        return walletMoney;
    }

    public User() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, removed or moved
     * in one method must change the same way in the other, or every later value is read from the
     * wrong position.
     */
    protected User(Parcel in) {
        shoppingCount = in.readInt();
        gender = in.readString();
        orderCount = in.readInt();
        level = in.readInt();
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte reads as
        // true.
        isAuthor = in.readByte() != 0;
        name = in.readString();
        vipIcon = in.readString();
        photo = in.readString();
        id = in.readInt();
        messageCount = in.readInt();
        hasMobile = in.readByte() != 0;
        hasPassword = in.readByte() != 0;
        weixin = in.readString();
        qq = in.readString();
        weibo = in.readString();
        mobile = in.readString();
        couponCount = in.readInt();
        privilegeCount = in.readInt();
        huodongCount = in.readInt();
        role = in.readInt();
        showHuodong = in.readByte() != 0;
        shareMoney = in.readString();
        walletMoney = in.readString();
        brief = in.readString();
        intro = in.readString();
        qaUnreadCount = in.readInt();
        tweetCount = in.readInt();
        consultCount = in.readInt();
        signToday = in.readByte() != 0;
        showPrivilege = in.readByte() != 0;
        showMyLives = in.readByte() != 0;
        myConsultUrl = in.readString();
    }

    /**
     * Android uses this to rebuild Users, and arrays of them, from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout and is not the field declaration order;
        // signToday, for example, comes near the end.
        dest.writeInt(shoppingCount);
        dest.writeString(gender);
        dest.writeInt(orderCount);
        dest.writeInt(level);
        dest.writeByte((byte) (isAuthor ? 1 : 0));
        dest.writeString(name);
        dest.writeString(vipIcon);
        dest.writeString(photo);
        dest.writeInt(id);
        dest.writeInt(messageCount);
        dest.writeByte((byte) (hasMobile ? 1 : 0));
        dest.writeByte((byte) (hasPassword ? 1 : 0));
        dest.writeString(weixin);
        dest.writeString(qq);
        dest.writeString(weibo);
        dest.writeString(mobile);
        dest.writeInt(couponCount);
        dest.writeInt(privilegeCount);
        dest.writeInt(huodongCount);
        dest.writeInt(role);
        dest.writeByte((byte) (showHuodong ? 1 : 0));
        dest.writeString(shareMoney);
        dest.writeString(walletMoney);
        dest.writeString(brief);
        dest.writeString(intro);
        dest.writeInt(qaUnreadCount);
        dest.writeInt(tweetCount);
        dest.writeInt(consultCount);
        dest.writeByte((byte) (signToday ? 1 : 0));
        dest.writeByte((byte) (showPrivilege ? 1 : 0));
        dest.writeByte((byte) (showMyLives ? 1 : 0));
        dest.writeString(myConsultUrl);
    }
}
