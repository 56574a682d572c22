/*
 * Handles the "setUserInfo", "tel" and "getUserInfo" actions from the hybrid page. "setUserInfo"
 * copies the caller's uid, channel and result URL into static fields on Constant. "getUserInfo"
 * reads those fields back and, when a uid is set, adds a sign and a token derived from it. Setting
 * must therefore come before getting, or the page gets empty strings and no token.
 */
package com.velrodor.investmentadviser;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.velrodor.android.uphybrid.CallbackContext;
import com.velrodor.android.uphybrid.UPHybridPlugin;
import com.velrodor.investmentadviser.util.DES;
import com.velrodor.investmentadviser.util.MD5;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息插件类
 */
public class UPUserPlugin extends UPHybridPlugin {
	public final static String SERVICE_NAME = "UPUser";
	/**
	 * 用户setUserInfo方法传入的参数之一--用户ID
	 */
	public final static String UPID_KEY = "uid";
	/**
	 * 用户setUserInfo方法传入的参数之一--渠道号
	 */
	public final static String CHANNEL_KEY = "channelId";
	public final static String RESULTURL_KEY = "resultUrl";
	/**
	 * 用户setUserInfo方法的返回值之一--处理结果
	 */
	public final static String STATUS_KEY = "status";
	/**
	 * 用户getUserInfo方法的返回值之一--微信
	 */
	public final static String WX_KEY = "hasInstalledWeiXin";
	private CallbackContext mCallbackContext;
	private static final String CALLBACK_RESULT = "result";

	@Override
	public boolean execute(String action, JSONObject params, CallbackContext callbackContext) throws JSONException {
		// Reports status 1 when params are given and 0 when they are null; the callback fires
		// either way.
		if (TextUtils.equals(action, "setUserInfo")) {
			mCallbackContext = callbackContext;
			JSONObject result = new JSONObject();
			if (params != null) {

				// "uid" is required. getString throws JSONException when it is absent, so execute
				// exits before the callback and leaves any earlier Constant values as they were.
				Constant.UPID = params.getString(UPID_KEY);
				if (params.has(CHANNEL_KEY)) {
					Constant.ChannelId = params.getString(CHANNEL_KEY);
				}
				if (params.has(RESULTURL_KEY)) {
					Constant.ResultUrl = params.getString(RESULTURL_KEY);
				}
				result.put(STATUS_KEY, 1);
			} else {
				result.put(STATUS_KEY, 0);
			}
			callbackContext.success(result);
			return true;
		}
		// Hands the "url" value to whatever activity handles ACTION_VIEW for it. No callback is
		// sent, and a missing handler is only logged.
		if (TextUtils.equals(action, "tel")) {

			if (params != null && params.has("url")) {
				String telUrl = params.getString("url");
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telUrl));
					getContext().startActivity(intent);
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
			return true;
		}

		if (TextUtils.equals(action, "getUserInfo")) {
			JSONObject result = new JSONObject();
			// Null or empty stored values become "" so the page always receives both keys.
			result.put(UPID_KEY, TextUtils.isEmpty(Constant.UPID) ? "" : Constant.UPID);
			result.put(CHANNEL_KEY, TextUtils.isEmpty(Constant.ChannelId) ? "" : Constant.ChannelId);
			// The WeChat flag is hard-coded to "0" no matter what is installed on the device.
			result.put(WX_KEY, "0");
			String userId = TextUtils.isEmpty(Constant.UPID) ? "" : Constant.UPID;
			initToken(result, userId);
			callbackContext.success(result);
			return true;
		}
		// Returning false tells the hybrid layer this plugin did not handle the action.
		return false;
	}

	static final String KEY = "CHANGEME";

	private void initToken(JSONObject result, String userId) {
		// With no uid, sign and token are left out of the result rather than built from an empty
		// id.
		if (result == null || TextUtils.isEmpty(userId)) {
			return;
		}
		// 获取时间戳
		long timesmap = System.currentTimeMillis();
		// 初始化
		DES des = new DES(KEY);
		// 加密
		String sign = MD5.MD5Encoder(userId + timesmap + KEY);
		// For userId "42" at time 1000 this gives "42_1000", which DES then encrypts with KEY. The
		// sign is the MD5 of "421000" followed by KEY.
		String str = userId + "_" + timesmap;
		String token = des.encryptStr(str);
		try {
			result.put("sign", sign);
			result.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
