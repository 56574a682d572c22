/*
 * Models one entry of a user menu list, built empty or from a JSON object, and gives it a
 * highlight color and a read flag. Both constructors end in initColorAndState. For the comment and
 * spokesperson ids, that method loads a persisted read flag from the "user_cache" preferences.
 * markCommentRead and markSpokeRead set the flag in memory and write it back, so the entry reads
 * as read the next time one is constructed.
 */
package com.velrodor.user.entity;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.res.ResourcesCompat;

import com.velrodor.sdk.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UserMineEntity {
    public static final int ID_ORDER = 1;
    public static final int ID_ADVISOR = 2;
    public static final int ID_CONTRACT = 3;
    public static final int ID_RISK_EVALUATE = 4;
    public static final int ID_FEEDBACK = 5;
    public static final int ID_COUPON = 6;
    public static final int ID_CUSTOM_NUMBER = 7;
    public static final int ID_SETTING = 8;
    public static final int ID_VIP_CENTER = 9;
    public static final int ID_MARKET_PRICE = 10;
    public static final int ID_COMMENT = 11;
    public static final int ID_ADVERTISEMENT = 12;
    public static final int ID_UTG_SHARE = 13;
    public static final int ID_UP_SPOKESPERSON = 14;
    public static final int ID_TEACH_INTEREST = 15;
    public static final int ID_TEACH_INVITE = 16;

    public int group;
    public int id;
    public String title;
    public String icon;
    public String url;
    public CharSequence explain;

    /**
     * Stays true for every id other than ID_COMMENT and ID_UP_SPOKESPERSON, since only those two
     * ids overwrite it in initColorAndState.
     */
    public boolean read = true;
    public boolean visible = true;

    public Object obj;
    public int color_2;

    public UserMineEntity(Context context) {
        initColorAndState(context);
    }

    /**
     * Missing keys fall back to 0 or an empty string through the opt getters, and url and obj are
     * not read from the JSON. If parsing fails, the stack trace is printed, every field keeps its
     * default (id 0), and the color is still set.
     */
    public UserMineEntity(Context context, String json) {
        try {
            JSONObject object = new JSONObject(json);
            group = object.optInt("group");
            id = object.optInt("id");
            title = object.optString("title");
            icon = object.optString("icon");
            explain = object.optString("explain");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        initColorAndState(context);
    }

    private void initColorAndState(Context context) {
        // color_1 is only the fallback for ids without a read flag; the comment and spokesperson
        // ids get a fixed color value instead.
        int color_1 = ResourcesCompat.getColor(context.getResources(), R.color.up_common_secondary_light_color, context.getTheme());
        if (id == ID_COMMENT) {
            color_2 = -1081567;
            read = getCommentRead(context);
        } else if (id == ID_UP_SPOKESPERSON) {
            color_2 = -1081567;
            read = getSpokeRead(context);
        } else {
            color_2 = color_1;
        }
    }

    private boolean getCommentRead(Context context) {
        return getBoolean(context, "mime_comment_read");
    }

    public void markCommentRead(Context context) {
        read = true;
        setBoolean(context, "mime_comment_read", true);
    }

    private boolean getSpokeRead(Context context) {
        return getBoolean(context, "mime_spoke_read");
    }

    public void markSpokeRead(Context context) {
        read = true;
        setBoolean(context, "mime_spoke_read", true);
    }

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }

    /**
     * Returns false for a null context, a missing key or any exception, so an entry counts as
     * unread until it is marked.
     */
    private static boolean getBoolean(Context context, String key) {
        if (context == null) {
            return false;
        }

        try {
            return getSP(context).getBoolean(key, false);
        } catch (Exception ignored) {
        }
        return false;
    }

    private static void setBoolean(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }

        try {
            SharedPreferences.Editor editor = getSP(context).edit();
            editor.putBoolean(key, value);
            // apply writes asynchronously; the in-memory read field has already been set by the
            // caller.
            editor.apply();
        } catch (Exception ignored) {
        }
    }
}
