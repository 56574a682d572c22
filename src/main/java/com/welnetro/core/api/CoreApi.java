/*
 * Builds endpoint URLs from the server URL and fetches the current user's profile. On success, the
 * "user" object from the response is parsed into User and stored in the UserInfo singleton before
 * the caller is told.
 */
package com.welnetro.core.api;

import com.welnetro.core.network.FailureListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseListener;
import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.Util;

import java.util.HashMap;

public class CoreApi {

    private static final String MY_INFO = "api/users/my_info";

    protected static String getBaseUrl() {
        return Util.getServerUrl();
    }

    public static String getUrl(String name) {
        // Plain concatenation with no separator added, so name must already fit the end of the
        // base URL, as "api/users/my_info" does.
        return getBaseUrl() + name;
    }

    //更新User模型信息
    public static void updateUserInfo(ResponseListener responseListener, FailureListener failureListener){
        NetworkHelper.get(getUrl(MY_INFO), new HashMap<>(), (data)->{
            User user= JsonUtil.fromJson(data.getResponse().optJSONObject("user"), User.class);
            // The user is stored before responseListener runs, so the listener already sees the
            // new UserInfo. A failure goes straight to failureListener and leaves UserInfo
            // unchanged.
            UserInfo.getInstance().setUser(user);
            responseListener.onResponse(data);
        },failureListener);
    }
}
