/*
 * Keeps the login credentials and the user profile as one process-wide instance, loading both from
 * the PREFERENCE_USER preferences file on first use. Credential setters rewrite the "user_info"
 * JSON entry, setUser and User's own setters rewrite the "user" entry, and clear wipes the file.
 * Login state is published through a replaying Subject only when updateLoginState is called.
 */
package com.welnetro.core.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.Util;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

import org.json.JSONObject;

public class UserInfo {
    private int gid;
    private String mobile;
    private String token;
    private String password;
    private String openId;
    private String type;
    private User user;
    private int countFeedback;
    private Bitmap userPhoto;
    /**
     * Replays up to the last 10 emitted states to each new subscriber, and emits nothing until
     * updateLoginState runs.
     */
    private Subject<Boolean> subject = ReplaySubject.createWithSize(10);

    private static final String PREFERENCE_USER = "PREFERENCE_USER";

    /**
     * Both reads share one try block: if user_info fails to parse, the user entry is not read
     * either, and user stays null until getUser creates an empty one.
     */
    private UserInfo() {
        try {
            SharedPreferences pref = Util.getInstance().getContext().getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE);
            String json = pref.getString("user_info", null);
            if (json != null)
                populate(new JSONObject(json));
            json = pref.getString("user", null);
            // setUser writes the parsed User straight back, so loading also reserializes the
            // stored entry.
            if (!TextUtils.isEmpty(json))
                setUser(JsonUtil.fromJson(new JSONObject(json), User.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder idiom: the instance and its preferences read are created on the first getInstance
     * call, and class initialization makes this thread-safe; Util's context must be available by
     * then.
     */
    public static UserInfo getInstance() {
        return UserInfoHolder.instance;
    }

    private static class UserInfoHolder {
        static final UserInfo instance = new UserInfo();
    }

    /**
     * 清空用户身份信息
     */
    public void clear() {
        token = null;
        gid = 0;
        mobile = null;
        if (userPhoto != null && !userPhoto.isRecycled()) {
            userPhoto.recycle();
            userPhoto = null;
        }
        password = null;
        openId = null;
        user = null;
        // editor.clear removes every key in PREFERENCE_USER, including User's "user" entry, not
        // just the fields reset above; type and countFeedback keep their values.
        SharedPreferences.Editor editor = Util.getInstance().getContext().getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    private void updateUserInfo() {
        try {
            JSONObject objJson = new JSONObject();
            // Android's JSONObject.put removes the key when the value is null, so with no token
            // the stored JSON has no token key at all.
            objJson.put("token", getToken());
            objJson.put("gid", getGid());
            objJson.put("mobile", getMobile());
            objJson.put("password", getPassword());
            objJson.put("open_id", getOpenId());
            SharedPreferences.Editor editor = Util.getInstance().getContext().getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE).edit();
            editor.putString("user_info", objJson.toString());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        try {
            this.mobile = mobile;
            updateUserInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getToken() {
        return token;
    }

    public void setToken(String t) {
        token = t;
        updateUserInfo();
    }

    /**
     * Only the token decides: null or empty means logged out, whatever gid or user hold.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    private void populate(JSONObject object) {
        if (object == null)
            return;
        try {
            // Each opt call falls back to the field's current value, so a missing key leaves that
            // field unchanged; for example, stored {"gid":7} sets gid to 7 and leaves token as it
            // was.
            token = object.optString("token", token);
            gid = object.optInt("gid", gid);
            mobile = object.optString("mobile", mobile);
            password = object.optString("password", password);
            openId = object.optString("open_id", openId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
        updateUserInfo();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        updateUserInfo();
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
        updateUserInfo();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Never returns null: it creates an empty User on demand, held in memory but not written to
     * preferences until a persisting setter runs on it.
     */
    public User getUser() {
        if (user == null)
            user = new User();
        return user;
    }

    public void setUser(User user) {
        this.user = user;
        SharedPreferences.Editor editor = Util.getInstance().getContext().getSharedPreferences(PREFERENCE_USER, Context.MODE_PRIVATE).edit();
        editor.putString("user", JsonUtil.toJson(user));
        editor.apply();
    }

    public int getCountFeedback() {
        return countFeedback;
    }

    public void setCountFeedback(int countFeedback) {
        this.countFeedback = countFeedback;
    }


    public Bitmap getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(Bitmap userPhoto) {
        this.userPhoto = userPhoto;
    }

    public Observable<Boolean> getLoginObservable() {
        return subject;
    }

    public void updateLoginState() {
        // Call this after setToken or clear, because neither one emits by itself.
        subject.onNext(isLoggedIn());
    }
}
