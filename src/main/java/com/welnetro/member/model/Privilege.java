/*
 * Models one member privilege as read from JSON and passed between screens in a Parcel, and is the
 * base of the typed privileges that add their own item lists. JSON goes through ItemsAsChannels,
 * which renames an "items" key to "channels" before the usual field mapping. The state code is
 * kept as an int and turned into a State by getState. moreText, moreColor and handleMoreClick give
 * defaults of empty text, color 0 and no action, which subclasses override. The layout written by
 * writeToParcel is read back in the same order by the Parcel constructor, and subclasses append
 * their fields after it.
 */
package com.welnetro.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorInt;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.welnetro.core.model.Channel;
import com.welnetro.core.model.SecondItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@JsonAdapter(Privilege.ItemsAsChannels.class)
public class Privilege implements Parcelable {

    private String name;
    private String type;
    private int id;
    private int total;
    @SerializedName("unused_count")
    private int unusedCount;    // 未兑换数量
    private int state;

    private String intro;

    @SerializedName("can_exchange")
    private boolean canExchange; // 能否兑换
    private String icon;


    private String tips;

    private List<Channel> channels;     // 特权中的频道列表

    private String url;
    private String intro2;

    @SerializedName("rank_goods_type")
    private int rankGoodsType;

    @SerializedName("rank_goods")
    private List<SecondItem> rankGoods;


    public int getRankGoodsType() {
        return rankGoodsType;
    }

    public List<SecondItem> getRankGoods() {
        return rankGoods;
    }

    public String getIntro2() {
        return intro2;
    }

    public String getUrl() {
        return url;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUnusedCount() {
        return unusedCount;
    }

    public void setUnusedCount(int unusedCount) {
        this.unusedCount = unusedCount;
    }

    public State getState() {
        // Unknown codes do not throw: State.valueOf maps a code such as 7 to NO_START, the same
        // result as 0.
        return State.valueOf(state);
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isCanExchange() {
        return canExchange;
    }

    public void setCanExchange(boolean canExchange) {
        this.canExchange = canExchange;
    }

    public enum State {

        NO_START(0, "未开始"),
        NO_EXCHANGED(1, "未兑换"),
        EXCHANGED(2, "已兑换"),
        TIME_OUT(3, "已过期");

        int state;

        String value;

        State(int state, String value) {
            this.state = state;
            this.value = value;
        }

        /**
         * Overloads the enum's built-in valueOf(String) with a lookup by code, scanning the four
         * constants; any code not listed returns NO_START rather than null.
         */
        public static State valueOf(int value) {
            for (State type : State.values()) {
                if (type.state == value) {
                    return type;
                }
            }
            return NO_START;
        }
    }

    public Privilege() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String moreText() {
        // The base text is an empty string, not null; PrivilegeBanner overrides it with null.
        return "";
    }

    @ColorInt
    public int moreColor(Context context) {
        // 0 as a ColorInt is fully transparent black.
        return 0;
    }

    public void handleMoreClick(Context context) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the parcel layout: the Parcel constructor reads the same fields
        // in the same order, and every subclass appends its own fields after the last one, so
        // inserting or reordering a field here shifts every later read.
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeInt(this.id);
        dest.writeInt(this.total);
        dest.writeInt(this.unusedCount);
        dest.writeInt(this.state);
        dest.writeString(this.intro);
        dest.writeString(this.icon);
        dest.writeString(this.tips);
        // writeList records each element's class along with it, which is why the reading side
        // passes a class loader.
        dest.writeList(this.channels);
        dest.writeString(this.url);
        dest.writeString(this.intro2);
        dest.writeList(this.rankGoods);
        dest.writeInt(this.rankGoodsType);
        // The flag goes out as one byte, 1 for true and 0 for false, and is read back with any
        // non-zero byte meaning true.
        dest.writeByte(this.canExchange ? (byte) 1 : (byte) 0);
    }

    protected Privilege(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.id = in.readInt();
        this.total = in.readInt();
        this.unusedCount = in.readInt();
        this.state = in.readInt();
        this.intro = in.readString();
        this.icon = in.readString();
        this.tips = in.readString();
        // readList fills an existing list, so it must not be null
        this.channels = new ArrayList<>();
        in.readList(this.channels, Channel.class.getClassLoader());
        this.url = in.readString();
        this.intro2 = in.readString();
        this.rankGoods = new ArrayList<>();
        // An empty list is prepared first, as for channels, so rankGoods is not null after
        // unparcelling even if it was null when written.
        in.readList(this.rankGoods, SecondItem.class.getClassLoader());
        this.rankGoodsType = in.readInt();
        this.canExchange = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Privilege> CREATOR = new Parcelable.Creator<Privilege>() {
        @Override
        public Privilege createFromParcel(Parcel source) {
            return new Privilege(source);
        }

        @Override
        public Privilege[] newArray(int size) {
            return new Privilege[size];
        }
    };

    /**
     * A plain privilege reads its channels from the server's "items". Its subclasses keep their own
     * lists under that key, and Gson refuses one name for a field and a superclass field; a class's
     * JsonAdapter is not inherited, so only a plain privilege is read through this.
     */
    static class ItemsAsChannels implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // The delegate is the adapter Gson would use without this factory, so calling it does
            // the normal field mapping without coming back here.
            TypeAdapter<T> fields = gson.getDelegateAdapter(this, type);
            // Reading into a JsonElement tree first lets the key be renamed before any field is
            // bound.
            TypeAdapter<JsonElement> trees = gson.getAdapter(JsonElement.class);
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Writing is plain field mapping, so serialized output carries "channels" and
                    // no "items" key.
                    fields.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonElement json = trees.read(in);
                    // Non-object JSON, such as null or an array, goes to the delegate unchanged;
                    // when both keys are present, the "items" value replaces the "channels" one,
                    // since add overwrites an existing member.
                    if (json.isJsonObject() && json.getAsJsonObject().has("items")) {
                        json.getAsJsonObject().add("channels", json.getAsJsonObject().remove("items"));
                    }
                    // For example {"name":"a","items":[...]} is bound as if it were
                    // {"name":"a","channels":[...]}, filling channels.
                    return fields.fromJsonTree(json);
                }
            };
        }
    }
}
