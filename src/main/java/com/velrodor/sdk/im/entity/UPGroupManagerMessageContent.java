/*
 * Holds one group-manager chat entry parsed from a JSON object string, or restored from a Parcel.
 * The JSON constructor copies each known key into its field only when the key is present.
 * writeToParcel and the Parcel constructor must keep the same field order. There is no no-argument
 * constructor, so instances come only from JSON or a parcel.
 */
package com.velrodor.sdk.im.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class UPGroupManagerMessageContent implements Parcelable {
    public String msgId; // Id
    public String userId; // 用户ID
    public String niuGroupId; // 分组ID
    public String content; // 文本消息
    public String imageUrl; // 图片地址
    public String thumbnailUrl; // 缩略图地址
    public String createTime; // 创建时间
    public String updateTime; // 更新时间
    public int status; // 消息状态
    public String fromUser; // 发言人id
    public String toUser; // 回复人id
    public int type; // 消息类型
    public String userName; // 用户名称
    public String avatar; // 用户头像地址

    /**
     * Each key is guarded by has() because optString returns "" and optInt returns 0 for a missing
     * key; the guard keeps absent string fields at null, so callers can tell "absent" from
     * "empty". The keys "id", "imgs" and "thumbnails" feed msgId, imageUrl and thumbnailUrl.
     * optString stores the string form of whatever value the key holds, so an array under "imgs"
     * becomes its JSON text, not a parsed list. optInt gives 0 for a value that cannot be read as
     * a number.
     */
    public UPGroupManagerMessageContent(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            if (jsonObject.has("id")) {
                this.msgId = jsonObject.optString("id"); // json转对象
            }
            if (jsonObject.has("userId")) {
                this.userId = jsonObject.optString("userId"); // json转对象
            }
            if (jsonObject.has("niuGroupId")) {
                this.niuGroupId = jsonObject.optString("niuGroupId"); // json转对象
            }
            if (jsonObject.has("content")) {
                this.content = jsonObject.optString("content"); // json转对象
            }
            if (jsonObject.has("imgs")) {
                this.imageUrl = jsonObject.optString("imgs"); // json转对象
            }
            if (jsonObject.has("thumbnails")) {
                this.thumbnailUrl = jsonObject.optString("thumbnails"); // json转对象
            }
            if (jsonObject.has("createTime")) {
                this.createTime = jsonObject.optString("createTime"); // json转对象
            }
            if (jsonObject.has("updateTime")) {
                this.updateTime = jsonObject.optString("updateTime"); // json转对象
            }
            if (jsonObject.has("status")) {
                this.status = jsonObject.optInt("status"); // json转对象
            }
            if (jsonObject.has("fromUser")) {
                this.fromUser = jsonObject.optString("fromUser"); // json转对象
            }
            if (jsonObject.has("toUser")) {
                this.toUser = jsonObject.optString("toUser"); // json转对象
            }
            if (jsonObject.has("type")) {
                this.type = jsonObject.optInt("type"); // json转对象
            }
            if (jsonObject.has("userName")) {
                this.userName = jsonObject.optString("userName"); // json转对象
            }
            if (jsonObject.has("avatar")) {
                this.avatar = jsonObject.optString("avatar"); // json转对象
            }
        } catch (JSONException e) {
            // Malformed JSON ends parsing at the point of failure: keys parsed before it keep
            // their values, the rest keep their defaults, and the error is only logged (with an
            // empty tag), never thrown.
            Log.e("", "JSONException" + e.getMessage());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.msgId);
        dest.writeString(this.userId);
        dest.writeString(this.niuGroupId);
        dest.writeString(this.content);
        dest.writeString(this.imageUrl);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.createTime);
        dest.writeString(this.updateTime);
        dest.writeInt(this.status);
        dest.writeString(this.fromUser);
        dest.writeString(this.toUser);
        dest.writeInt(this.type);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. A string is read where an int was written if
     * the two lists drift apart.
     */
    protected UPGroupManagerMessageContent(Parcel in) {
        this.msgId = in.readString();
        this.userId = in.readString();
        this.niuGroupId = in.readString();
        this.content = in.readString();
        this.imageUrl = in.readString();
        this.thumbnailUrl = in.readString();
        this.createTime = in.readString();
        this.updateTime = in.readString();
        this.status = in.readInt();
        this.fromUser = in.readString();
        this.toUser = in.readString();
        this.type = in.readInt();
        this.userName = in.readString();
        this.avatar = in.readString();
    }

    public static final Creator<UPGroupManagerMessageContent> CREATOR = new Creator<UPGroupManagerMessageContent>() {
        @Override
        public UPGroupManagerMessageContent createFromParcel(Parcel source) {
            return new UPGroupManagerMessageContent(source);
        }

        @Override
        public UPGroupManagerMessageContent[] newArray(int size) {
            return new UPGroupManagerMessageContent[size];
        }
    };
}
