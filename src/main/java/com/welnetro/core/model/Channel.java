/*
 * Holds one channel record, built by Gson from snake_case JSON keys through SerializedName, and
 * lets it pass between Android components as a Parcelable. Some fields have only getters, so
 * nothing in this class sets them except Gson. Others also have setters for local edits.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. The
 * big/small helpers classify the int type against the two TYPE constants.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Channel implements Parcelable {
    /**
     * The int default of type is 0, the same as TYPE_BIG_CHANNEL, so a channel whose JSON has no
     * type counts as big.
     */
    public static final int TYPE_BIG_CHANNEL = 0;
    public static final int TYPE_SMALL_CHANNEL = 1;
    /**
     * itemId, channelType, smallThumb, isMemberChannel, marketPrice, memberChannelTips,
     * tagSmallThumb and url have getters but no setters. None of them is written to the parcel, so
     * a copy rebuilt from a Parcel holds 0, false or null there.
     */
    @SerializedName("item_id")
    private int itemId;
    @SerializedName("channel_type")
    private String channelType;
    @SerializedName("small_thumb")
    private String smallThumb;
    @SerializedName("is_member_channel")
    private boolean isMemberChannel;
    @SerializedName("market_price")
    private String marketPrice;
    @SerializedName("member_channel_tips")
    private String memberChannelTips;

    /**
     * Gson can create Channel through the public no-arg constructor, so this initializer runs
     * first. A JSON object without channel_price then leaves -1 here, not 0.
     */
    @SerializedName("channel_price")
    private double channelPrice = -1;
    private String brief;
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("unread_num")
    private int unreadNum;
    private String thumb;
    private String name;
    private int id;
    @SerializedName("author_field")
    private String authorField;
    @SerializedName("view_count")
    private int viewCount;
    private String text;
    private String price;
    @SerializedName("price_unit")
    private String priceUnit;
    private int type;
    @SerializedName("thumb_new")
    private String thumbNew;
    private boolean followed;
    private String label;
    @SerializedName("large_thumb")
    private String largeThumb;
    @SerializedName("teacher_pic")
    private String teacherPic;

    /**
     * displayUnit and newProduct have setters but are also not written to the parcel. They read
     * back as false and null after a round trip.
     */
    @SerializedName("display_unit")
    private boolean displayUnit;
    @SerializedName("tag_small_thumb")
    private String tagSmallThumb;
    private String url;
    @SerializedName("new_product")
    private String newProduct;

    public String getUrl() {
        return url;
    }

    public int getItemId() {
        return itemId;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getSmallThumb() {
        return smallThumb;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMemberChannelTips() {
        return memberChannelTips;
    }

    public boolean isMemberChannel() {
        return isMemberChannel;
    }

    public String getTagSmallThumb() {
        return tagSmallThumb;
    }

    public void setTeacherPic(String teacherPic) {
        this.teacherPic = teacherPic;
    }

    public String getTeacherPic() {
        return teacherPic;
    }

    public String getNewProduct() {
        return newProduct;
    }

    public void setNewProduct(String newProduct) {
        this.newProduct = newProduct;
    }

    public String getLargeThumb() {
        return largeThumb;
    }

    public void setLargeThumb(String largeThumb) {
        this.largeThumb = largeThumb;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(double channelPrice) {
        this.channelPrice = channelPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAuthorField() {
        return authorField;
    }

    public void setAuthorField(String authorField) {
        this.authorField = authorField;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getThumbNew() {
        return thumbNew;
    }

    public void setThumbNew(String thumbNew) {
        this.thumbNew = thumbNew;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isDisplayUnit() {
        return displayUnit;
    }

    public void setDisplayUnit(boolean displayUnit) {
        this.displayUnit = displayUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eighteen values in a fixed order that Channel(Parcel) reads back one for one. Adding,
     * removing or moving a line here without the same change there shifts every later read onto
     * the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.brief);
        dest.writeString(this.authorName);
        dest.writeInt(this.unreadNum);
        dest.writeString(this.thumb);
        dest.writeDouble(this.channelPrice);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.authorField);
        dest.writeInt(this.viewCount);
        dest.writeString(this.text);
        dest.writeString(this.price);
        dest.writeString(this.priceUnit);
        dest.writeInt(this.type);
        dest.writeString(this.thumbNew);
        // followed goes out as one byte, 1 for true and 0 for false, matching the readByte check
        // in the constructor.
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeString(this.label);
        dest.writeString(this.largeThumb);
        dest.writeString(this.teacherPic);
    }

    /**
     * Gson can build instances through this constructor, so field initializers such as
     * channelPrice = -1 take effect; every other field keeps its Java default.
     */
    public Channel() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. channelPrice is
     * overwritten by the parceled double, so a -1 survives the round trip.
     */
    protected Channel(Parcel in) {
        this.brief = in.readString();
        this.authorName = in.readString();
        this.unreadNum = in.readInt();
        this.thumb = in.readString();
        this.channelPrice = in.readDouble();
        this.name = in.readString();
        this.id = in.readInt();
        this.authorField = in.readString();
        this.viewCount = in.readInt();
        this.text = in.readString();
        this.price = in.readString();
        this.priceUnit = in.readString();
        this.type = in.readInt();
        this.thumbNew = in.readString();
        // Any nonzero byte reads as true, so the 1 written for a followed channel comes back as
        // true.
        this.followed = in.readByte() != 0;
        this.label = in.readString();
        this.largeThumb = in.readString();
        this.teacherPic = in.readString();
    }

    /**
     * Android finds this public static CREATOR to rebuild Channel objects, and arrays of them,
     * from a Parcel.
     */
    public static final Parcelable.Creator<Channel> CREATOR = new Parcelable.Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel source) {
            return new Channel(source);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };

    /**
     * Checks this channel's own type. Type 1 makes isSmallChannel true and isBigChannel false;
     * type 2 makes both false.
     */
    public boolean isBigChannel(){
        return type==TYPE_BIG_CHANNEL;
    }
    public boolean isSmallChannel(){
        return type==TYPE_SMALL_CHANNEL;
    }
    /**
     * The static forms apply the same test to a bare int, so a caller holding only a type value
     * can classify it without a Channel.
     */
    public static boolean isBigChannel(int itemType){
        return itemType==TYPE_BIG_CHANNEL;
    }
    public static boolean isSmallChannel(int itemType){
        return itemType==TYPE_SMALL_CHANNEL;
    }
}
