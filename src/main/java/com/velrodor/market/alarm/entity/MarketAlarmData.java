/*
 * Holds one stock's quote snapshot plus its alarm settings, a map from setting key to value, and
 * carries both across a Parcel. Quote fields come from UPMarketData, through update or the
 * matching constructor. Settings come from a Map or from another instance. hasValue, getValue,
 * isAlarmOn, isParamEmpty and size all treat a null settings as empty.
 */
package com.velrodor.market.alarm.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.velrodor.common.util.UPCommonUtil;
import com.velrodor.sdk.market.UPMarketData;

import java.util.Map;

/**
 * 盘中提醒基本信息
 *
 */
public class MarketAlarmData implements Parcelable {

    public int setCode = 0;            // 市场
    public String code = "";         // 代码
    public String name = "";         // 名称
    public int precise;              // 精度
    public double nowPrice = 0;      // 当前价格
    public double changeRatio = 0;   // 涨幅
    public double changeValue = 0;   // 涨跌额
    public int category = 0;         // 分类

    public SparseArray<Double> settings; // 提醒设置

    /**
     * Reads the scalar fields in exactly the order writeToParcel writes them; reordering either
     * side shifts every later field.
     */
    protected MarketAlarmData(Parcel in) {
        setCode = in.readInt();
        code = in.readString();
        name = in.readString();
        nowPrice = in.readDouble();
        changeRatio = in.readDouble();
        changeValue = in.readDouble();
        category = in.readInt();
        precise = in.readInt();
        // If the read does not yield a SparseArray, settings stays null and the instance reads as
        // having no settings.
        Object o = in.readSparseArray(SparseArray.class.getClassLoader());
        if (o instanceof SparseArray) {
            settings = (SparseArray<Double>) o;
        }
    }

    public MarketAlarmData() {
    }

    public MarketAlarmData(UPMarketData data) {
        update(data);
    }

    /**
     * A null map leaves settings null instead of empty; isParamEmpty and size treat both the same.
     */
    public MarketAlarmData(Map<Integer, Double> values) {
        if (values == null) {
            return;
        }
        settings = new SparseArray<>();
        for (Map.Entry<Integer, Double> entry : values.entrySet()) {
            settings.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(setCode);
        dest.writeString(code);
        dest.writeString(name);
        dest.writeDouble(nowPrice);
        dest.writeDouble(changeRatio);
        dest.writeDouble(changeValue);
        dest.writeInt(category);
        dest.writeInt(precise);
        // -1 marks an absent settings array, as distinct from an empty one written with size 0.
        if (settings == null) {
            dest.writeInt(-1);
        } else {
            int size = settings.size();
            dest.writeInt(size);
            for (int i = 0; i < size; i++) {
                dest.writeInt(settings.keyAt(i));
                dest.writeValue(settings.valueAt(i));
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MarketAlarmData> CREATOR = new Creator<MarketAlarmData>() {
        @Override
        public MarketAlarmData createFromParcel(Parcel in) {
            return new MarketAlarmData(in);
        }

        @Override
        public MarketAlarmData[] newArray(int size) {
            return new MarketAlarmData[size];
        }
    };

    public boolean hasValue(int set) {
        return settings != null && settings.indexOfKey(set) >= 0;
    }

    public boolean isAlarmOn(int set) {
        Double value = getValue(set);
        // A setting counts as on only when its stored value matches 1.0 under UPCommonUtil.equals;
        // a missing key or null settings reads as off.
        return value != null && UPCommonUtil.equals(value.doubleValue(), 1.0);
    }

    public Double getValue(int set) {
        return settings == null ? null : settings.get(set);
    }

    /**
     * 更新行情推送的最新数据
     *
     * @param mData
     */
    public void update(UPMarketData mData) {
        setCode = mData.setCode;
        code = mData.code;
        name = mData.name;
        nowPrice = mData.nowPrice;
        changeRatio = mData.changeRatio;
        changeValue = mData.changeValue;
        category = mData.category;
        precise = mData.precise;
    }

    public boolean isParamEmpty() {
        return settings == null || settings.size() == 0;
    }

    /**
     * 更新提醒栏最新的数据
     *
     * @param data
     */
    public void update(MarketAlarmData data) {
        // Takes the other instance's array by reference, so later changes through either object
        // are seen by both; the quote fields are left untouched.
        settings = data.settings;
    }

    public int size() {
        return settings != null ? settings.size() : 0;
    }
}
