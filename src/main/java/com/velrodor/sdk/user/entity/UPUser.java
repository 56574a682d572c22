/*
 * Holds a user's ids, tokens, level-2 flags and a map from privilege id to end-time string, and
 * moves this data through Parcels and JSON. The privilege map is filled either by setRights from
 * protocol Right objects or by setPrivileges from a JSON array. hasPrivilege and its three
 * fixed-id wrappers read the map. getPrivilegesJson exports it in the same mid/end_date shape that
 * setPrivileges reads. getUidTokenAndSign and getCidTokenAndSign build a timestamped encrypted id
 * plus a signature from the shared KEY, and the Parcel constructor and writeToParcel must keep a
 * single field order.
 */
package com.velrodor.sdk.user.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.velrodor.base.encrypt.UPDES;
import com.velrodor.base.encrypt.UPMD5;
import com.velrodor.sdk.user.internal.UPUserParser;
import com.velrodor.taf.protocol.CRM.Right;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户实体类
 */
public class UPUser implements Parcelable {

    public String cid; // 由宿主设置
    public String uid;  // 由宿主设置
    public String rd;   // 由宿主设置

    public String hqRights; // 由宿主设置

    public Map<String, String> privileges; // 由宿主设置
    public boolean isVip; // 由宿主设置

    public String token;
    public String refreshToken;
    public boolean superL2; // 由宿主设置
    public long superL2Days; // 由宿主设置
    public boolean mobileL2; // 由宿主设置
    public long mobileL2Days; // 由宿主设置
    public boolean isXSStudent; // 由宿主设置
    public long tokenRefreshTime;
    public long tokenExpire;
    public long refreshTokenExpire;

    /**
     * Shared by both token methods: it keys the UPDES cipher and is appended to the signature
     * input.
     */
    private final static String KEY = "velrodor2";

    public UPUser() {

    }

    public String getUid() {
        return uid;
    }

    public boolean isL2() {
        return superL2 || mobileL2;
    }

    /**
     * Takes the larger of the two day counts regardless of the superL2 and mobileL2 flags, then
     * casts it to int; for example, 30 and 90 give 90.
     */
    public int getL2Day() {
        return (int) Math.max(superL2Days, mobileL2Days);
    }

    /**
     * Reads fields in the same order writeToParcel writes them, and booleans come back from bytes
     * with any nonzero value meaning true.
     */
    protected UPUser(Parcel in) {
        cid = in.readString();
        uid = in.readString();
        rd = in.readString();
        hqRights = in.readString();
        isVip = in.readByte() != 0;
        superL2 = in.readByte() != 0;
        superL2Days = in.readLong();
        mobileL2 = in.readByte() != 0;
        mobileL2Days = in.readLong();
        isXSStudent = in.readByte() != 0;
        // The map arrives as a count followed by that many key/value string pairs. writeToParcel
        // writes an empty map in place of null, so this constructor builds a non-null map.
        int leng = in.readInt();
        privileges = new HashMap<>(leng);
        for (int i = 0; i < leng; i++) {
            String key = in.readString();
            String value = in.readString();
            privileges.put(key, value);
        }
        token = in.readString();
        refreshToken = in.readString();
        tokenRefreshTime = in.readLong();
        tokenExpire = in.readLong();
        refreshTokenExpire = in.readLong();
    }

    public static final Creator<UPUser> CREATOR = new Creator<UPUser>() {
        @Override
        public UPUser createFromParcel(Parcel in) {
            return new UPUser(in);
        }

        @Override
        public UPUser[] newArray(int size) {
            return new UPUser[size];
        }
    };

    /**
     * These three methods only fix the privilege id passed to hasPrivilege.
     */
    public boolean isWXCPEnable() {
        return hasPrivilege("2093");
    }

    public boolean isZTJBEnable() {
        return hasPrivilege("2094");
    }

    public boolean hasXSRTTPPrivilege() {
        return hasPrivilege("2098");
    }

    /**
     * Returns true only when mid is in the map and its end time, parsed by UPUserParser.parseDate
     * and moved one day later, is after now. A null map, an absent id or an unparsable end time
     * all give false.
     */
    public boolean hasPrivilege(String mid) {
        if (privileges != null) {
            String endTime = privileges.get(mid);
            if (endTime != null) {
                Calendar endCalendar = Calendar.getInstance();
                Calendar nowCalendar = Calendar.getInstance();
                try {
                    endCalendar.setTime(UPUserParser.parseDate(endTime));
                    // 到期当天仍然有效
                    endCalendar.add(Calendar.DAY_OF_YEAR, 1);
                    // For example, an end time parsed as 00:00 on day D becomes 00:00 on day D+1,
                    // so the privilege holds through all of day D.
                    if (endCalendar.after(nowCalendar)) {
                        return true;
                    }
                } catch (ParseException e) {
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Uses one currentTimeMillis value in both halves. For example, uid "u1" at time 1700 encrypts
     * "u1_1700" and passes "u1" + "1700" + KEY to UPMD5.encode, returning {encrypted, signature}.
     */
    public String[] getUidTokenAndSign() {
        UPDES des = new UPDES(KEY);
        long time = System.currentTimeMillis();
        String decodeShow = uid + "_" + time;
        String showData = des.encryptStr(decodeShow);
        String signData = UPMD5.encode(uid + time + KEY);
        return new String[]{showData, signData};
    }

    /**
     * Same scheme as getUidTokenAndSign with cid in place of uid; a null cid enters both strings
     * as the text "null".
     */
    public String[] getCidTokenAndSign() {
        UPDES des = new UPDES(KEY);
        long time = System.currentTimeMillis();
        String decodeShow = cid + "_" + time;
        String showData = des.encryptStr(decodeShow);
        String signData = UPMD5.encode(cid + time + KEY);
        return new String[]{showData, signData};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cid);
        dest.writeString(uid);
        dest.writeString(rd);
        dest.writeString(hqRights);
        dest.writeByte((byte) (isVip ? 1 : 0));
        dest.writeByte((byte) (superL2 ? 1 : 0));
        dest.writeLong(superL2Days);
        dest.writeByte((byte) (mobileL2 ? 1 : 0));
        dest.writeLong(mobileL2Days);
        dest.writeByte((byte) (isXSStudent ? 1 : 0));
        // A null map is replaced by an empty one on this object before writing, so the count
        // written is 0 and the reader rebuilds an empty map.
        if (privileges == null) {
            privileges = new HashMap<>(0);
        }
        dest.writeInt(privileges.size());
        for (Map.Entry<String, String> entry : privileges.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeString(token);
        dest.writeString(refreshToken);
        dest.writeLong(tokenRefreshTime);
        dest.writeLong(tokenExpire);
        dest.writeLong(refreshTokenExpire);
    }

    /**
     * Replaces the whole map with sMid to sEndTime pairs only when rights is non-empty; a null or
     * empty array leaves the current map in place, and a repeated sMid keeps its last end time.
     */
    public void setRights(Right[] rights) {
        if (rights != null && rights.length > 0) {
            privileges = new HashMap<>();
            for (int i = 0; i < rights.length; i++) {
                Right right = rights[i];
                privileges.put(right.sMid, right.sEndTime);
            }
        }
    }

    /**
     * An empty or null string leaves the map unchanged, and so does text that fails to parse as an
     * array. Any valid array, even [], replaces the map. Objects without mid are skipped. A
     * missing end_date throws inside the loop, which stops parsing and keeps the entries already
     * put.
     */
    public void setPrivileges(String privilegesJson){
        if(TextUtils.isEmpty(privilegesJson)){
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(privilegesJson);
            privileges = new HashMap<>();
            for(int i = 0; i<jsonArray.length(); i++ ){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if(jsonObject.has("mid")){
                    String key = jsonObject.getString("mid");
                    String value = jsonObject.getString("end_date");
                    privileges.put(key,value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits one {mid, end_date} object per entry in HashMap iteration order, the shape
     * setPrivileges reads back; a null map gives null and an empty map gives "[]".
     */
    public String getPrivilegesJson(){
        if(privileges == null){
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for(Map.Entry<String, String> entry : privileges.entrySet()){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mid",entry.getKey());
                jsonObject.put("end_date",entry.getValue());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray.toString();
    }
}
