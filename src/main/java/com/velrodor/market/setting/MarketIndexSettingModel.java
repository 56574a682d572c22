/*
 * Holds one index's name, parameters and flags, and writes them to and reads them from a Parcel so
 * the model can be passed between Android components. The Parcel constructor must read the fields
 * in exactly the order writeToParcel writes them.
 */
package com.velrodor.market.setting;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class MarketIndexSettingModel implements Parcelable {

    public String name;
    public int indexId;
    public HashMap<String, Integer> params; //保存指标的参数信息 例如MA：M1 、M2、M3的值
    public String useExplain;
    public boolean isKLine;//是否是K线指标
    public boolean isMainIndex; // 是否是主指标
    public int position;  //数组里的位置

    public MarketIndexSettingModel() {
        params = new HashMap<>();
    }

    protected MarketIndexSettingModel(Parcel in) {
        name = in.readString();
        indexId = in.readInt();
        // params goes through Java serialization as a whole HashMap, so the model built here gets
        // its own map rather than sharing the sender's.
        params = (HashMap<String, Integer>) in.readSerializable();
        useExplain = in.readString();
        // Each boolean takes one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        isKLine = in.readByte() != 0;
        isMainIndex = in.readByte() != 0;
        position = in.readInt();
    }

    public static final Creator<MarketIndexSettingModel> CREATOR = new Creator<MarketIndexSettingModel>() {
        @Override
        public MarketIndexSettingModel createFromParcel(Parcel in) {
            return new MarketIndexSettingModel(in);
        }

        @Override
        public MarketIndexSettingModel[] newArray(int size) {
            return new MarketIndexSettingModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeInt(indexId);
        parcel.writeSerializable(params);
        parcel.writeString(useExplain);
        parcel.writeByte((byte) (isKLine ? 1 : 0));
        parcel.writeByte((byte) (isMainIndex ? 1 : 0));
        parcel.writeInt(position);
    }
}
