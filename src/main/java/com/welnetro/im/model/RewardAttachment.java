/*
 * Custom attachment with type code 102 that carries a gift message and a thumbnail URL, stored in
 * JSON under "msg" and "thumb". When packing, a "[person]" placeholder in the message is filled
 * with the current user's name.
 */
package com.welnetro.im.model;

import android.text.TextUtils;

import com.welnetro.core.user.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardAttachment extends CustomAttachment {

    private String giftMsg;
    private String giftUrl;

    public RewardAttachment() {
        super(102);
    }

    public RewardAttachment(String msg, String url) {
        super(102);
        giftMsg = msg;
        giftUrl = url;
    }

    @Override
    protected void parseData(JSONObject data) {
        giftMsg = data.optString("msg");
        giftUrl = data.optString("thumb");
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        // The substitution is written back into giftMsg, so after the first pack no placeholder is
        // left. If getUser returns null, "[person]" stays in the packed JSON unchanged.
        if (!TextUtils.isEmpty(giftMsg) && giftMsg.contains("[person]")) {
            com.welnetro.core.user.User user = UserInfo.getInstance().getUser();
            if (user != null) {
                // String.replace substitutes every occurrence, so "[person] thanks [person]" gets
                // the name twice.
                giftMsg = giftMsg.replace("[person]", user.getName());
            }
        }
        try {
            object.put("msg", giftMsg);
            object.put("thumb", giftUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public String getGiftMsg() {
        return giftMsg;
    }

    public String getGiftUrl() {
        return giftUrl;
    }
}
