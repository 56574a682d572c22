/*
 * Holds the details of one live session: Gson fills the fields from the JSON keys named by
 * SerializedName, or by the field name where none is given, and the object moves between Android
 * components as a Parcelable. The Parcel constructor reads Live's part through super and then each
 * own field in exactly the order writeToParcel writes them, with User, Ad_Info and RankWallet
 * nested as their own parcelables; a change to either list must be mirrored in the other. A few
 * derived methods turn memberPrice and advanceState into a display price and reservation button
 * state.
 */
package com.welnetro.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Live;

public class LiveDetail extends Live implements Parcelable {

    @SerializedName("chat_room_id")
    private int chatRoomId;
    @SerializedName("good_room_id")
    private int goodRoomId;
    /**
     * content, cover, price, user, ad_info, rank and banned carry no SerializedName, so their JSON
     * keys are the field names themselves, ad_info included with its underscore.
     */
    private String content;
    private String cover;
    @SerializedName("live_time")
    private long liveTime;
    @SerializedName("live_url")
    private String liveUrl;
    /**
     * -1 marks that no member price is set; since Gson builds this class through the public
     * no-argument constructor, the initializer stays when member_price is absent, and
     * getDisplayPrice then falls back to price.
     */
    @SerializedName("member_price")
    private double memberPrice = -1;
    private double price;
    private User user;
    private Ad_Info ad_info;
    @SerializedName("need_pay")
    private boolean needPay;
    /**
     * isGift, rankGoodsId, rankWallet, rank, needRank, banned and noMobile have getters but no
     * setters, so only JSON parsing or the Parcel constructor sets them.
     */
    @SerializedName("is_gift")
    private boolean isGift;

    /**
     * 预约模块字段
     */
    //预约的状态，0隐藏,1预约,2已预约
    @SerializedName("advance_state")
    private int advanceState;
    @SerializedName("start_left_time")
    private long startLeftTime;
    @SerializedName("replay_url")
    private String replayUrl;
    @SerializedName("try_time")
    private int tryTime;
    @SerializedName("price_text")
    private String priceText;

    // 排名打赏字段
    @SerializedName("rank_goods_id")
    private String rankGoodsId;
    /**
     * rank below is a double, while RankWallet keeps its own rank as an int; the two are separate
     * values, parcelled separately.
     */
    @SerializedName("rank_wallet")
    private RankWallet rankWallet;
    private double rank;
    @SerializedName("need_rank")
    private boolean needRank;
    // 禁言
    private boolean banned;

    @SerializedName("has_mobile")
    private boolean hasMobile;

    @SerializedName("no_mobile")
    private boolean noMobile;

    @SerializedName("free_privilege")
    private boolean freePrivilege;

    /**
     * With this constructor every field starts at its Java default (0, false or null) except
     * memberPrice, which starts at -1.
     */
    public LiveDetail() {

    }

    protected LiveDetail(Parcel in) {
        // super(in) has to come first because writeToParcel writes the Live fields before this
        // class's own, so the read position lines up.
        super(in);
        chatRoomId = in.readInt();
        goodRoomId = in.readInt();
        content = in.readString();
        cover = in.readString();
        liveTime = in.readLong();
        liveUrl = in.readString();
        memberPrice = in.readDouble();
        price = in.readDouble();
        // readParcelable uses User's class loader to find its CREATOR and yields null when a null
        // user was written; the same holds for ad_info and rankWallet below.
        user = in.readParcelable(User.class.getClassLoader());
        // Booleans travel as one byte, written as 1 or 0; any nonzero byte reads back as true.
        needPay = in.readByte() != 0;
        advanceState = in.readInt();
        startLeftTime = in.readLong();
        replayUrl = in.readString();
        tryTime = in.readInt();
        priceText = in.readString();
        // From here the order (hasMobile, freePrivilege, isGift, ad_info, rankGoodsId, rankWallet,
        // rank, needRank, banned, noMobile) differs from the field declarations but matches
        // writeToParcel; reordering only one side shifts every later read.
        hasMobile = in.readByte() != 0;
        freePrivilege = in.readByte() != 0;
        isGift = in.readByte() != 0;
        ad_info = in.readParcelable(Ad_Info.class.getClassLoader());
        rankGoodsId = in.readString();
        rankWallet = in.readParcelable(RankWallet.class.getClassLoader());
        rank = in.readDouble();
        needRank = in.readByte() != 0;
        banned = in.readByte() != 0;
        noMobile = in.readByte() != 0;
    }

    public String getRankGoodsId() {
        return rankGoodsId;
    }

    public RankWallet getRankWallet() {
        return rankWallet;
    }

    public double getRank() {
        return rank;
    }

    public boolean isNeedRank() {
        return needRank;
    }

    public boolean isBanned() {
        return banned;
    }

    public boolean isNoMobile() {
        return noMobile;
    }

    public boolean isGift() {
        return isGift;
    }

    public int getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(int chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getGoodRoomId() {
        return goodRoomId;
    }

    public void setGoodRoomId(int goodRoomId) {
        this.goodRoomId = goodRoomId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(long liveTime) {
        this.liveTime = liveTime;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Ad_Info getAd_info() {
        return ad_info;
    }

    public void setAd_info(Ad_Info ad_info) {
        this.ad_info = ad_info;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public int getAdvanceState() {
        return advanceState;
    }

    public void setAdvanceState(int advanceState) {
        this.advanceState = advanceState;
    }

    public long getStartLeftTime() {
        return startLeftTime;
    }

    public void setStartLeftTime(long startLeftTime) {
        this.startLeftTime = startLeftTime;
    }

    public String getReplayUrl() {
        return replayUrl;
    }

    public void setReplayUrl(String replayUrl) {
        this.replayUrl = replayUrl;
    }

    public int getTryTime() {
        return tryTime;
    }

    public void setTryTime(int tryTime) {
        this.tryTime = tryTime;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public boolean isHasMobile() {
        return hasMobile;
    }

    public void setHasMobile(boolean hasMobile) {
        this.hasMobile = hasMobile;
    }

    public boolean isFreePrivilege() {
        return freePrivilege;
    }

    public void setFreePrivilege(boolean freePrivilege) {
        this.freePrivilege = freePrivilege;
    }

    public double getDisplayPrice() {
        // A memberPrice above -1, zero included, wins; -1 or anything lower falls back to price.
        // Example: memberPrice -1 with price 9.9 gives 9.9, memberPrice 5 with price 9.9 gives 5,
        // memberPrice 0 gives 0.
        return getMemberPrice() > -1 ? getMemberPrice() : getPrice();
    }

    public boolean showAdvance() {
        // True for any nonzero state, including values other than 1 and 2, for which
        // getAdvanceText returns an empty label.
        return getAdvanceState() != 0;
    }

    public String getAdvanceText() {
        // States 1 and 2 each get a fixed label; 0 and any unknown state give an empty string
        // rather than null.
        switch (getAdvanceState()) {
            case 1:
                return "预约收看";
            case 2:
                return "已预约";
            default:
                return "";
        }
    }

    public boolean isAdvanceEnable() {
        // Only state 1 returns true; 0, 2 and any other value return false.
        return getAdvanceState() == 1;
    }

    public void setAdvanced() {
        // Moves to state 2 without checking the current state, so afterwards isAdvanceEnable is
        // false, showAdvance is true and getAdvanceText returns the reserved label, even if the
        // state was 0 before.
        setAdvanceState(2);
    }


    /**
     * Nested user record, parcelled as id, level, levelIcon, name, photo; its Parcel constructor
     * reads them back in that same order.
     */
    public static class User implements Parcelable {
        private int id;
        private int level;
        @SerializedName("level_icon")
        private String levelIcon;
        private String name;
        private String photo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        @Override
        public int describeContents() {
            // 0 because no field is a file descriptor, so no special contents flags apply.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.level);
            dest.writeString(this.levelIcon);
            dest.writeString(this.name);
            dest.writeString(this.photo);
        }

        public User() {
        }

        protected User(Parcel in) {
            this.id = in.readInt();
            this.level = in.readInt();
            this.levelIcon = in.readString();
            this.name = in.readString();
            this.photo = in.readString();
        }

        /**
         * Android looks up this static CREATOR field to rebuild a User from a parcel, which
         * LiveDetail's readParcelable relies on.
         */
        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel source) {
                return new User(source);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }

    /**
     * Ad record with an image and a link; its only constructor takes a Parcel, and thumb is
     * written and read before link.
     */
    public static class Ad_Info implements Parcelable {
        private String thumb;
        private String link;

        protected Ad_Info(Parcel in) {
            thumb = in.readString();
            link = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(thumb);
            dest.writeString(link);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public static final Creator<Ad_Info> CREATOR = new Creator<Ad_Info>() {
            @Override
            public Ad_Info createFromParcel(Parcel in) {
                return new Ad_Info(in);
            }

            @Override
            public Ad_Info[] newArray(int size) {
                return new Ad_Info[size];
            }
        };
    }

    /**
     * Ranking entry whose three ints are written and read in the order memberId, rank, total; like
     * Ad_Info, its only constructor takes a Parcel.
     */
    public static class RankWallet implements Parcelable {
        @SerializedName("member_id")
        private int memberId;
        private int rank;
        private int total;

        protected RankWallet(Parcel in) {
            memberId = in.readInt();
            rank = in.readInt();
            total = in.readInt();
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(memberId);
            dest.writeInt(rank);
            dest.writeInt(total);
        }

        public static final Creator<RankWallet> CREATOR = new Creator<RankWallet>() {
            @Override
            public RankWallet createFromParcel(Parcel in) {
                return new RankWallet(in);
            }

            @Override
            public RankWallet[] newArray(int size) {
                return new RankWallet[size];
            }
        };

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Live's fields go first so the Parcel constructor's super(in) reads them back before this
        // class's own fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.chatRoomId);
        dest.writeInt(this.goodRoomId);
        dest.writeString(this.content);
        dest.writeString(this.cover);
        dest.writeLong(this.liveTime);
        dest.writeString(this.liveUrl);
        dest.writeDouble(this.memberPrice);
        dest.writeDouble(this.price);
        // A null user, ad_info or rankWallet is allowed: writeParcelable writes a null marker and
        // the reading side gets null back.
        dest.writeParcelable(this.user, flags);
        dest.writeByte(this.needPay ? (byte) 1 : (byte) 0);
        dest.writeInt(this.advanceState);
        dest.writeLong(this.startLeftTime);
        dest.writeString(this.replayUrl);
        dest.writeInt(this.tryTime);
        dest.writeString(this.priceText);
        dest.writeByte(this.hasMobile ? (byte) 1 : (byte) 0);
        dest.writeByte(this.freePrivilege ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGift ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.ad_info, flags);
        dest.writeString(this.rankGoodsId);
        dest.writeParcelable(this.rankWallet, flags);
        dest.writeDouble(this.rank);
        dest.writeByte(this.needRank ? (byte) 1 : (byte) 0);
        dest.writeByte(this.banned ? (byte) 1 : (byte) 0);
        dest.writeByte(this.noMobile ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // Returns 0 since no field holds a file descriptor; the nested parcelables also return 0.
        return 0;
    }

    /**
     * Android finds this CREATOR by name to turn a parcel back into a LiveDetail; newArray builds
     * typed arrays of the given size.
     */
    public static final Parcelable.Creator<LiveDetail> CREATOR = new Parcelable.Creator<LiveDetail>() {
        @Override
        public LiveDetail createFromParcel(Parcel source) {
            return new LiveDetail(source);
        }

        @Override
        public LiveDetail[] newArray(int size) {
            return new LiveDetail[size];
        }
    };
}
