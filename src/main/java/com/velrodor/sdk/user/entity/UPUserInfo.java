/*
 * Holds a user's profile strings plus a list of third-party account links, and moves them through
 * Parcels and JSON. The link list is filled from protocol OpenInfo objects or from a JSON array.
 * getOpenInfoJson exports it in the thirdPlat/openId/unionId shape that the string overload reads.
 * getWeixinInfo and getQQInfo search the list by platform tag, and the Parcel constructor and
 * writeToParcel keep one field order with the list last.
 */
package com.velrodor.sdk.user.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.velrodor.taf.protocol.CRM.OpenInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息实体类
 */
public class UPUserInfo implements Parcelable {
    public String cid;
    public String nickName; // 昵称
    public String sex;
    public String phone;
    public String email;
    public String birthday;
    public String stockAge;  // 炒股年龄
    public String investType;    // 投资类型
    public String province;
    public String city;
    public String remarks;
    public String createDate;
    public String headPic;

    public String uid;
    public List<UPOpenInfo> openInfos;

    public UPUserInfo() {
    }

    /**
     * Reads fields in writeToParcel's order. The list comes back through readArrayList with
     * UPOpenInfo's class loader, so its elements unparcel as UPOpenInfo.
     */
    protected UPUserInfo(Parcel in) {
        cid = in.readString();
        nickName = in.readString();
        sex = in.readString();
        phone = in.readString();
        email = in.readString();
        birthday = in.readString();
        stockAge = in.readString();
        investType = in.readString();
        province = in.readString();
        city = in.readString();
        remarks = in.readString();
        createDate = in.readString();
        headPic = in.readString();
        uid = in.readString();
        openInfos = in.readArrayList(UPOpenInfo.class.getClassLoader());
    }

    public static final Creator<UPUserInfo> CREATOR = new Creator<UPUserInfo>() {
        @Override
        public UPUserInfo createFromParcel(Parcel in) {
            return new UPUserInfo(in);
        }

        @Override
        public UPUserInfo[] newArray(int size) {
            return new UPUserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cid);
        dest.writeString(nickName);
        dest.writeString(sex);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(birthday);
        dest.writeString(stockAge);
        dest.writeString(investType);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(remarks);
        dest.writeString(createDate);
        dest.writeString(headPic);
        dest.writeString(uid);
        // Written last to line up with the constructor's final readArrayList call.
        dest.writeList(openInfos);
    }

    /**
     * Builds a fresh list with one UPOpenInfo per element, copying sThirdPlat, sOpenID and
     * sUionID; a null or empty array keeps the current list.
     */
    public void setOpenInfo(OpenInfo[] openInfo) {
        if (openInfo != null && openInfo.length > 0) {
            openInfos = new ArrayList<>();
            for (int i = 0; i < openInfo.length; i++) {
                UPOpenInfo info = new UPOpenInfo();
                info.thirdPlat = openInfo[i].sThirdPlat;
                info.openId = openInfo[i].sOpenID;
                info.unionId = openInfo[i].sUionID;
                openInfos.add(info);
            }
        }
    }

    /**
     * An empty string, or text that is not a JSON array, leaves the list unchanged. optString lets
     * a missing key pass without throwing, but a non-object element throws, and the catch keeps
     * whatever links were added before it.
     */
    public void setOpenInfo(String openInfoJson) {
        if (TextUtils.isEmpty(openInfoJson)) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(openInfoJson);
            openInfos = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                UPOpenInfo info = new UPOpenInfo();
                info.thirdPlat = jsonObject.optString("thirdPlat");
                info.openId = jsonObject.optString("openId");
                info.unionId = jsonObject.optString("unionId");
                openInfos.add(info);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null or empty list, unlike getPrivilegesJson's "[]". Otherwise it returns
     * a JSON array in list order with one object per link.
     */
    public String getOpenInfoJson() {
        if (openInfos == null || openInfos.isEmpty()) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < openInfos.size(); i++) {
            UPOpenInfo info = openInfos.get(i);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("thirdPlat", info.thirdPlat);
                jsonObject.put("openId", info.openId);
                jsonObject.put("unionId", info.unionId);
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Returns the first link whose thirdPlat is exactly "wx", or null; TextUtils.equals also
     * handles a null thirdPlat without throwing.
     */
    public UPOpenInfo getWeixinInfo() {
        if (openInfos == null || openInfos.isEmpty()) {
            return null;
        }

        for (int i = 0; i < openInfos.size(); i++) {
            UPOpenInfo info = openInfos.get(i);
            if (TextUtils.equals(info.thirdPlat, "wx")) {
                return info;
            }
        }
        return null;
    }

    /**
     * Same first-match search as getWeixinInfo, for the tag "qq".
     */
    public UPOpenInfo getQQInfo() {
        if (openInfos == null || openInfos.isEmpty()) {
            return null;
        }

        for (int i = 0; i < openInfos.size(); i++) {
            UPOpenInfo info = openInfos.get(i);
            if (TextUtils.equals(info.thirdPlat, "qq")) {
                return info;
            }
        }
        return null;
    }
}
