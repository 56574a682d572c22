/*
 * Bridges web page calls to native navigation: "userLogin" opens the login screen and "openUrl"
 * routes to a URL, and any other action returns false. A login request is answered later, not in
 * execute. Its callback id is held until onResume reports whether a user is signed in, and the id
 * is then cleared.
 */
package com.velrodor.common.webview.plugin;

import android.text.TextUtils;
import android.util.Log;

import com.velrodor.common.UPRouter;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.hybrid.UPHybridPlugin;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导航插件
 *
 */
public class NavigationPlugin extends UPHybridPlugin {
    private static final String TAG = "Navigation";

    // 参数说明
    private static final String PARAM_URL = "url";

    // 存储检测登录的 callbackId
    private String mLoginCallbackId;

    public NavigationPlugin() {
        super(TAG);
    }

    @Override
    public void onInit() {
        super.onInit();

    }

    @Override
    public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {
        Log.d(TAG, "callbackId : " + callbackId + " action: " + action);
        Log.d(TAG, "args : " + args.toString());
        if (TextUtils.equals(action, "userLogin")) {
            // Only the latest pending id is kept, so a second "userLogin" before onResume replaces
            // the first, and the first never gets a reply.
            mLoginCallbackId = callbackId;
            UPRouterUtil.gotoUserLoginActivity(mContext);
            return true;
        } else if (TextUtils.equals(action, "openUrl")) {
            String url = null;
            if(args.has(PARAM_URL)) {
                url = args.getString(PARAM_URL);
            }
            if(!TextUtils.isEmpty(url)) {
                UPRouter.navigate(mContext, url);
            }
            // Returns true even when url is missing or empty, so the call counts as handled though
            // nothing opens.
            return true;
        }
        return false;
    }

    public void onResume() {
        if(!TextUtils.isEmpty(mLoginCallbackId)) {
            UPUser user = UPUserManager.getUser(mContext);
            JSONObject result = new JSONObject();
            String uid = user != null ? user.getUid() : "";
            try {
                // ret is 0 only for a user with a non-empty uid; a null user or empty uid gives
                // -1.
                if (!TextUtils.isEmpty(uid)) {
                    result.put("ret", 0);
                } else {
                    result.put("ret", -1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendSuccessResult(mLoginCallbackId, result);
            mLoginCallbackId = null;
        }
    }

}
