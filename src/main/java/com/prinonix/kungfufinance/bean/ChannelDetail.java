/*
 * Holds a channel's detail as Gson decodes it from JSON, with @SerializedName mapping snake_case
 * keys onto fields, and lets it travel between Android components as a Parcelable. Parceling first
 * runs PaymentBase's own write and read, then writes a fixed sequence of this class's fields,
 * which the Parcel constructor reads back in the same order. Only part of the fields are in that
 * sequence. The nested RankGoodsInfo, MemberPrice and SeasonChannel classes follow the same
 * write-then-read pattern, and the Group enum turns the raw group code into a constant through
 * getGroup.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Alter;
import com.welnetro.core.model.Author;
import com.welnetro.core.model.Channel;
import com.welnetro.pay.model.PaymentBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent state from PaymentBase comes first in the Parcel, ahead of every field declared here, so
 * that class's layout must stay in step with both calls into super below.
 */
public class ChannelDetail extends PaymentBase implements Parcelable {

    public static final String LIST_STYLE_TITLE = "title";

    public static final String LIST_STYLE_ABSTRACT = "abstract";

    public static final String INFORMATION_POSITION_TOP = "top";

    public static final String INFORMATION_POSITION_BOTTOM = "bottom";

    public String getMemberChannelButton() {
        return memberChannelButton;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getOtherChannelTitle() {
        return otherChannelTitle;
    }

    /**
     * Returns the list held by this bean itself, so a caller that changes it changes this object;
     * it is null when the JSON had no other_channels key.
     */
    public List<Channel> otherChannels() {
        return otherChannels;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public List<TryoutArticle> getTryoutArticles() {
        return tryoutArticles;
    }

    public Alter getAlter() {
        return alter;
    }

    public int getType() {
        return type;
    }

    public RankGoodsInfo getRankGoodsInfo() {
        return rankGoodsInfo;
    }

    public int getLevel() {
        return level;
    }

    /**
     * This field and each one declared after it down to alter are filled only by Gson;
     * writeToParcel does not write them, so a copy rebuilt from a Parcel holds null, 0 or false in
     * each of them.
     */
    @SerializedName("member_channel_tips")
    private String memberChannelTips;

    @SerializedName("member_channel_button")
    private String memberChannelButton;

    @SerializedName("share_image")
    private String shareImage;

    @SerializedName("other_channel_title")
    private String otherChannelTitle;

    @SerializedName("other_channels")
    private List<Channel> otherChannels;

    @SerializedName("update_info")
    private String updateInfo;

    @SerializedName("rank_goods_info")
    private RankGoodsInfo rankGoodsInfo;

    /**
     * type and level carry no annotation, so under Gson's default naming they are read from the
     * keys "type" and "level".
     */
    private int type;

    private int level;

    @SerializedName("tryout_articles")
    private List<TryoutArticle> tryoutArticles;

    /**
     * Gson fills this from "is_member_channel"; a missing key leaves it false, and
     * isMemberChannel() returns it as is.
     */
    @SerializedName("is_member_channel")
    private boolean isMemberChannel;

    /**
     * A double that stays 0.0 when the key is absent; a rebuilt Parcel copy also reads 0.0 here.
     */
    @SerializedName("wallet_money")
    private double walletMoney;

    private Alter alter;

    public String getMemberChannelTips() {
        return memberChannelTips;
    }

    public boolean isMemberChannel() {
        return isMemberChannel;
    }

    public double getWalletMoney() {
        return walletMoney;
    }

    /**
     * From brief through shareUrl every field is written to the Parcel, in the order writeToParcel
     * lists them rather than the order declared here.
     */
    private String brief;

    private String thumb;

    @SerializedName("channel_price")
    private double channelPrice;

    /**
     * Filled from the JSON key "abstract", which Java cannot use as a field name since it is a
     * reserved word.
     */
    @SerializedName("abstract")
    private String abstractX;

    @SerializedName("apple_id")
    private String appleId;

    private boolean followed;

    @SerializedName("large_thumb")
    private String largeThumb;

    private String name;

    @SerializedName("suit_crowds")
    private String suitCrowds;

    private String information;

    private String share;

    private int id;

    @SerializedName("has_next")
    private boolean hasNext;

    /**
     * Rebuilt from a Parcel with Article.CREATOR, so Article must stay Parcelable for this field
     * to round-trip.
     */
    private List<Article> articles;

    private String price;

    @SerializedName("price_unit")
    private String priceUnit;

    /**
     * Declared as ArrayList because createTypedArrayList returns that type, so the Parcel
     * constructor can assign its result directly.
     */
    @SerializedName("member_prices")
    private ArrayList<MemberPrice> memberPrices;

    @SerializedName("gift_num")
    private int giftNum;

    @SerializedName("level_name")
    private String levelName;

    private Author author;

    @SerializedName("abstract_position")
    private String abstractPosition;

    @SerializedName("list_style")
    private String listStyle;

    @SerializedName("list_title")
    private String listTitle;

    @SerializedName("can_buy")
    private boolean canBuy;

    @SerializedName("can_share")
    private boolean canShare;

    @SerializedName("show_audio")
    private boolean showAudio;

    @SerializedName("season_channels")
    private List<SeasonChannel> seasonChannels;

    @SerializedName("gift_tip")
    private GiftTip giftTip;

    @SerializedName("share_make_money")
    private double shareMakeMoney;

    @SerializedName("share_url")
    private String shareUrl;

    /**
     * Raw integer code from JSON; it is not written to the Parcel, so a rebuilt copy holds 0,
     * which getGroup reports as NORMAL.
     */
    private int group;

    public double getShareMakeMoney() {
        return shareMakeMoney;
    }

    public void setShareMakeMoney(double shareMakeMoney) {
        this.shareMakeMoney = shareMakeMoney;
    }

    /**
     * Maps the stored code through Group.valueOf(int): 2 gives SEASON, 1 gives SINGLE_SEASON, and
     * any code with no matching constant, such as 9, gives NORMAL.
     */
    public Group getGroup() {
        return Group.valueOf(group);
    }

    public void setGroup(int group) {
        this.group = group;
    }



    /**
     * Five rank-goods fields with its own Parcel layout; ChannelDetail's Parcel does not include
     * it, so this layout only matters when a RankGoodsInfo is parceled by itself.
     */
    public static class RankGoodsInfo implements Parcelable {

        @SerializedName("is_rank_goods")
        private boolean isRankGoods;
        @SerializedName("rank_goods_id")
        private String rankGoodsId;
        @SerializedName("rank_goods_price")
        private String rankGoodsPrice;
        /**
         * Store and wallet amounts are ints while rankGoodsPrice is a String, so the Parcel calls
         * differ per field and must keep those types.
         */
        @SerializedName("rank_goods_store")
        private int rankGoodsStore;
        @SerializedName("user_rank_wallet")
        private int userRankWallet;

        public boolean isRankGoods() {
            return isRankGoods;
        }

        public String getRankGoodsId() {
            return rankGoodsId;
        }

        public String getRankGoodsPrice() {
            return rankGoodsPrice;
        }

        public int getRankGoodsStore() {
            return rankGoodsStore;
        }

        public int getUserRankWallet() {
            return userRankWallet;
        }

        /**
         * Returns the same object as the public CREATOR field.
         */
        public static Parcelable.Creator<RankGoodsInfo> getCREATOR() {
            return CREATOR;
        }

        /**
         * Returns 0 because the contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The boolean goes out as one byte, 1 or 0; the reader turns any nonzero byte back
            // into true.
            dest.writeByte((byte) (this.isRankGoods ? 1 : 0));
            dest.writeString(this.rankGoodsId);
            dest.writeString(this.rankGoodsPrice);
            dest.writeInt(this.rankGoodsStore);
            dest.writeInt(this.userRankWallet);
        }

        /**
         * Reads in exactly the order writeToParcel wrote: flag, id, price, store, wallet;
         * reordering either side shifts every later value.
         */
        protected RankGoodsInfo(Parcel in) {
            this.isRankGoods = in.readByte() != 0;
            this.rankGoodsId = in.readString();
            this.rankGoodsPrice = in.readString();
            this.rankGoodsStore = in.readInt();
            this.userRankWallet = in.readInt();
        }

        /**
         * Android finds this public static field by its name when it rebuilds a RankGoodsInfo, so
         * the name CREATOR must not change.
         */
        public static final Creator<RankGoodsInfo> CREATOR = new Creator<RankGoodsInfo>() {
            public RankGoodsInfo createFromParcel(Parcel source) {
                return new RankGoodsInfo(source);
            }

            public RankGoodsInfo[] newArray(int size) {
                return new RankGoodsInfo[size];
            }
        };
    }

    /**
     * A price option as a double plus a name; with no annotations, Gson reads the keys "price" and
     * "name".
     */
    public static class MemberPrice implements Parcelable {
        private double price;
        private String name;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // price as a double, then name, the same order the Parcel constructor reads.
            dest.writeDouble(this.price);
            dest.writeString(this.name);
        }

        /**
         * No-argument constructor, so instances can be made without a Parcel, for example by Gson
         * or by code using the setters.
         */
        public MemberPrice() {
        }

        protected MemberPrice(Parcel in) {
            this.price = in.readDouble();
            this.name = in.readString();
        }

        public static final Parcelable.Creator<MemberPrice> CREATOR = new Parcelable.Creator<MemberPrice>() {
            @Override
            public MemberPrice createFromParcel(Parcel source) {
                return new MemberPrice(source);
            }

            @Override
            public MemberPrice[] newArray(int size) {
                return new MemberPrice[size];
            }
        };
    }

    /**
     * A related channel entry whose price is a String, unlike MemberPrice's double, so the two
     * cannot share parceling code.
     */
    public static class SeasonChannel implements Parcelable {

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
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

        private int id;
        private String name;
        private String price;
        private String thumb;
        private boolean followed;

        /**
         * Only priceUnit needs a mapped key; the other fields use their own names as JSON keys.
         */
        @SerializedName("price_unit")
        private String priceUnit;

        private int type;

        public SeasonChannel() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is id, name, price, thumb, followed, priceUnit, type, and the Parcel
            // constructor mirrors it field for field.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.price);
            dest.writeString(this.thumb);
            // followed is stored as a single byte, 1 for true, and read back as true for any
            // nonzero byte.
            dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
            dest.writeString(this.priceUnit);
            dest.writeInt(this.type);
        }

        protected SeasonChannel(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.price = in.readString();
            this.thumb = in.readString();
            this.followed = in.readByte() != 0;
            this.priceUnit = in.readString();
            this.type = in.readInt();
        }

        public static final Creator<SeasonChannel> CREATOR = new Creator<SeasonChannel>() {
            public SeasonChannel createFromParcel(Parcel source) {
                return new SeasonChannel(source);
            }

            public SeasonChannel[] newArray(int size) {
                return new SeasonChannel[size];
            }
        };
    }

    /**
     * Pairs each constant with the integer code that appears in the group field of the JSON.
     */
    public enum Group {
        NORMAL(0), SINGLE_SEASON(1), SEASON(2);

        int value;

        Group(int value) {
            this.value = value;
        }

        /**
         * Overloads the enum's built-in valueOf(String) with a linear search over values(); it
         * returns NORMAL instead of throwing or returning null when no code matches, for example
         * -1.
         */
        public static Group valueOf(int value) {
            for (Group group : values()) {
                if (group.value == value) {
                    return group;
                }
            }

            return NORMAL;
        }
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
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

    public String getAbstractX() {
        return abstractX;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public String getLargeThumb() {
        return largeThumb;
    }

    public void setLargeThumb(String largeThumb) {
        this.largeThumb = largeThumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuitCrowds() {
        return suitCrowds;
    }

    public void setSuitCrowds(String suitCrowds) {
        this.suitCrowds = suitCrowds;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Backed by has_next from the JSON and written to the Parcel as a byte.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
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

    public ArrayList<MemberPrice> getMemberPrices() {
        return memberPrices;
    }

    public void setMemberPrices(ArrayList<MemberPrice> memberPrices) {
        this.memberPrices = memberPrices;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public String getAbstractPosition() {
        return abstractPosition;
    }

    public void setAbstractPosition(String abstractPosition) {
        this.abstractPosition = abstractPosition;
    }

    public String getListStyle() {
        return listStyle;
    }

    public void setListStyle(String listStyle) {
        this.listStyle = listStyle;
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public boolean isShowAudio() {
        return showAudio;
    }

    public void setShowAudio(boolean showAudio) {
        this.showAudio = showAudio;
    }

    public List<SeasonChannel> getSeasonChannels() {
        return seasonChannels;
    }

    public void setSeasonChannels(List<SeasonChannel> seasonChannels) {
        this.seasonChannels = seasonChannels;
    }

    public GiftTip getGiftTip() {
        return giftTip;
    }

    public void setGiftTip(GiftTip giftTip) {
        this.giftTip = giftTip;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is a contract with the Parcel constructor: a field added, removed or
     * moved on one side must change the same way on the other, or every later read picks up the
     * wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data must come first because the Parcel constructor calls super(in) before
        // reading any field of this class.
        super.writeToParcel(dest, flags);
        dest.writeString(this.brief);
        dest.writeString(this.thumb);
        dest.writeDouble(this.channelPrice);
        dest.writeString(this.abstractX);
        dest.writeString(this.appleId);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeString(this.largeThumb);
        dest.writeString(this.name);
        dest.writeString(this.suitCrowds);
        dest.writeString(this.information);
        dest.writeString(this.share);
        dest.writeInt(this.id);
        dest.writeByte(this.hasNext ? (byte) 1 : (byte) 0);
        // writeTypedList writes each element's own contents without its class name, and a null
        // list as -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.articles);
        dest.writeString(this.price);
        dest.writeString(this.priceUnit);
        dest.writeTypedList(this.memberPrices);
        dest.writeInt(this.giftNum);
        dest.writeString(this.levelName);
        // writeParcelable writes the object's class name ahead of its data, which is why the
        // reader must pass a class loader that can find Author.
        dest.writeParcelable(this.author, flags);
        dest.writeString(this.abstractPosition);
        dest.writeString(this.listStyle);
        dest.writeString(this.listTitle);
        dest.writeByte(this.canBuy ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canShare ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showAudio ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.seasonChannels);
        dest.writeParcelable(this.giftTip, flags);
        // shareMakeMoney and shareUrl close the sequence, so the Parcel constructor reads them
        // last.
        dest.writeDouble(this.shareMakeMoney);
        dest.writeString(this.shareUrl);
    }

    /**
     * No-argument constructor, used when an instance is made without a Parcel, for example by
     * Gson.
     */
    public ChannelDetail() {
    }

    /**
     * Starts with super(in) so that PaymentBase takes its own bytes first, and then reads this
     * class's fields in the same sequence writeToParcel wrote them.
     */
    protected ChannelDetail(Parcel in) {
        super(in);
        this.brief = in.readString();
        this.thumb = in.readString();
        this.channelPrice = in.readDouble();
        this.abstractX = in.readString();
        this.appleId = in.readString();
        this.followed = in.readByte() != 0;
        this.largeThumb = in.readString();
        this.name = in.readString();
        this.suitCrowds = in.readString();
        this.information = in.readString();
        this.share = in.readString();
        this.id = in.readInt();
        this.hasNext = in.readByte() != 0;
        // Uses Article.CREATOR to rebuild each element; the result is null if a null list was
        // written.
        this.articles = in.createTypedArrayList(Article.CREATOR);
        this.price = in.readString();
        this.priceUnit = in.readString();
        this.memberPrices = in.createTypedArrayList(MemberPrice.CREATOR);
        this.giftNum = in.readInt();
        this.levelName = in.readString();
        // The class loader of Author lets readParcelable resolve the class name stored by
        // writeParcelable; GiftTip below follows the same rule.
        this.author = in.readParcelable(Author.class.getClassLoader());
        this.abstractPosition = in.readString();
        this.listStyle = in.readString();
        this.listTitle = in.readString();
        this.canBuy = in.readByte() != 0;
        this.canShare = in.readByte() != 0;
        this.showAudio = in.readByte() != 0;
        this.seasonChannels = in.createTypedArrayList(SeasonChannel.CREATOR);
        this.giftTip = in.readParcelable(GiftTip.class.getClassLoader());
        this.shareMakeMoney = in.readDouble();
        this.shareUrl = in.readString();
    }

    /**
     * Android looks up this public static field by its name to rebuild a ChannelDetail from a
     * Parcel.
     */
    public static final Parcelable.Creator<ChannelDetail> CREATOR = new Parcelable.Creator<ChannelDetail>() {
        @Override
        public ChannelDetail createFromParcel(Parcel source) {
            return new ChannelDetail(source);
        }

        @Override
        public ChannelDetail[] newArray(int size) {
            return new ChannelDetail[size];
        }
    };
}
