/*
 * Performs the synchronous network calls behind the user SDK: privileges and privilege orders,
 * advisor orders and counts, SMS codes, registration, password reset, risk evaluation, follow
 * status and pay callback URLs. Each method gets a request from UPUserRequest and sends it either
 * through the shared HttpClient or through a TAF request's execute(). Where the server encrypts
 * the body, the method decrypts it with Blowfish or DES, then reads JSON or protocol fields. Most
 * methods wrap the outcome in a UPUserResponse that holds a result, an error code, or both.
 * getAdvisorOrderCount instead returns a bare int, and getAdvisorPrivileges returns a set for
 * internal use. HTTP or transport failures are usually reported as ERR_CODE_NETWORK_ERR, but
 * getSMSCode reports them as ERR_CODE_INTERNAL_ERR.
 */
package com.velrodor.sdk.user.internal;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.base.encrypt.UPBlowFish;
import com.velrodor.base.encrypt.UPDES;
import com.velrodor.base.log.UPLog;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.user.UPUserErrorCode;
import com.velrodor.sdk.user.UPUserResponse;
import com.velrodor.sdk.user.entity.UPPayCallBackInfo;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.entity.UPUserAdvisorOrder;
import com.velrodor.sdk.user.entity.UPUserPrivilege;
import com.velrodor.sdk.user.entity.UPUserPrivilegeOrder;
import com.velrodor.sdk.user.entity.UPUserRiskInfo;
import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.CRM.GetPayCallBackRsp;
import com.velrodor.taf.protocol.CRM.RegAgent;
import com.velrodor.taf.protocol.CRM.RegUserByMobileRsp;
import com.velrodor.taf.protocol.CRM.isFollowWXRsp;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

class UPUserService {
    private static final String TAG = "UPUserService";

    /**
     * Used only by getSMSCode, which hands it to the request builder and then uses the same
     * instance to decrypt the reply, so the request and reply share one key.
     */
    private final UPDES mDes = new UPDES("<des-key>");
    private final HttpClient mHttpClient;

    UPUserService(Context context) {
        mHttpClient = HttpClient.defaultHttpClient();
    }

    // Privilege
    UPUserResponse<List<UPUserPrivilege>> getUserPrivilegeList(Context context, UPUser user) {
        // A null user means not logged in. In that case the unlogged endpoint is used, the advisor
        // lookup is skipped and the result is not filtered.
        boolean isLogin = user != null;

        UPUserResponse<List<UPUserPrivilege>> response = new UPUserResponse<>();

        // Fetched before the main request. The set may be null after a failed, non-"0000" or empty
        // lookup, and is passed as is to filterPrivilege.
        Set<String> advisorPrivileges = isLogin ? getAdvisorPrivileges(context, user.cid) : null;

        // When not logged in, a fixed text placeholder is sent in the place of the user id.
        HttpRequest privilegeRequest = UPUserRequest.buildUserPrivilegeRequest(isLogin, isLogin ? user.uid : "您还未登录");
        try {
            HttpResponse privilegeResponse = mHttpClient.sendRequest(privilegeRequest);
            if (privilegeResponse.isSuccessful()) {
                String privilegeStr = privilegeResponse.string();
                List<UPUserPrivilege> privileges = null;
                if (!TextUtils.isEmpty(privilegeStr)) {
                    // The body is Blowfish-decrypted with a fixed key before parsing. An empty
                    // body skips this, leaving privileges null.
                    String decryptStr = UPBlowFish.decrypt("<blowfish-key>", privilegeStr);
                    privileges = UPUserParser.parseUserPrivilege(decryptStr);
                }
                // The result is null when nothing was parsed. A logged-in user's list is narrowed
                // by filterPrivilege using the user's own privileges and the advisor set. A guest
                // gets the full parsed list. On success no error code is set.
                response.setResult(privileges != null ? (isLogin ? UPUserParser.filterPrivilege(privileges, user.privileges, advisorPrivileges) : privileges) : null);
            } else {
                response.setErrorCode(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
            }
        } catch (UPUserException e) {
            // Any UPUserException raised in the try block supplies its own error code, and the
            // result stays unset.
            response.setErrorCode(e.getCode());
        }

        return response;
    }


    /**
     * 获取投顾相关权限
     */
    private Set<String> getAdvisorPrivileges(Context context, String cid) {
        HttpRequest request = UPUserRequest.buildAdvisorRightRequest(context, cid);
        try {
            HttpResponse response = mHttpClient.sendRequest(request);
            if (response.isSuccessful()) {
                String advisorJsonData = response.string();
                JSONObject jsonObject = new JSONObject(advisorJsonData);
                // Only resultCode "0000" produces a set. Any other code falls through to the null
                // return.
                if ("0000".equals(jsonObject.optString("resultCode"))) {
                    String orderTypeStr = jsonObject.optJSONObject("resultData").optString("orderTypeStr");
                    if (TextUtils.isEmpty(orderTypeStr)) {
                        return null;
                    }

                    // map advisor order types to module codes
                    Set<String> hashSet = new HashSet<>();
                    // Order types are joined with ';' and mapped to module codes; unlisted types
                    // are dropped. For example, "1;5;9;1" gives {"10000","50000"}, because 9 has
                    // no mapping and the set removes the duplicate 1.
                    String[] orderTypeArray = orderTypeStr.split(";");
                    for (String type : orderTypeArray) {
                        if ("1".equals(type)) {
                            hashSet.add("10000");
                        } else if ("4".equals(type)) {
                            hashSet.add("40000");
                        } else if ("5".equals(type)) {
                            hashSet.add("50000");
                        } else if ("7".equals(type)) {
                            hashSet.add("70000");
                        }
                    }
                    // This can be an empty set when no type is recognized, which differs from the
                    // null returned for failures.
                    return hashSet;
                }
            }
        } catch (JSONException e) {
            UPLog.e(context, TAG, e);
        }
        // Reached on an HTTP failure, a non-"0000" code or a JSON parse error.
        return null;
    }


    UPUserResponse<List<UPUserPrivilegeOrder>> getPrivilegeOrderList(UPUser user) {
        UPUserResponse<List<UPUserPrivilegeOrder>> response = new UPUserResponse<>();
        // Without a user, no request is made and the error is ERR_CODE_UNLOGINED. By contrast,
        // getAdvisorOrderList reports ERR_CODE_INTERNAL_ERR for the same case.
        if (user == null) {
            response.setErrorCode(UPUserErrorCode.ERR_CODE_UNLOGINED);
            return response;
        }
        // A separate DES instance with its own key is created for each call. It is passed to the
        // request builder and also used to decrypt the reply, so both directions use that key.
        UPDES des = new UPDES("<order-des-key>");
        HttpRequest request = UPUserRequest.buildPrivilegeOrderRequest(user.uid, des);
        HttpResponse httpResponse = mHttpClient.sendRequest(request);
        String result = httpResponse.string();
        if (httpResponse.isSuccessful()) {
            // A successful but empty body leaves both the result and the error code unset.
            if (!TextUtils.isEmpty(result)) {
                String decryptStr = des.decryptStr(result);
                response.setResult(UPUserParser.parsePrivilegeOrder(decryptStr));
            }
        } else {
            response.setErrorCode(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        return response;
    }

    // Advisor
    UPUserResponse<List<UPUserAdvisorOrder>> getAdvisorOrderList(Context context, int page, UPUser user) {
        UPUserResponse<List<UPUserAdvisorOrder>> response = new UPUserResponse<>();
        if (user == null) {
            response.setErrorCode(UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
            return response;
        }
        HttpRequest request = UPUserRequest.buildAdvisorOrderRequest(context, user.cid, page);
        HttpResponse httpResponse = mHttpClient.sendRequest(request);
        String result = httpResponse.string();
        if (httpResponse.isSuccessful()) {
            // The advisor order body is parsed as is, without decryption.
            response.setResult(UPUserParser.parseAdvisorOrder(result));
        } else {
            response.setErrorCode(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        return response;
    }

    // SMS
    UPUserResponse<String> getSMSCode(Context context, String mobile, boolean bindMobile) {
        HttpRequest request = UPUserRequest.buildNewGetSMSCodeRequest(context, mobile, bindMobile, mDes);
        // This default remains when the HTTP call fails or the body is empty, so here a transport
        // failure shows up as an internal error rather than a network error.
        int errorCode = UPUserErrorCode.ERR_CODE_INTERNAL_ERR;
        UPUserResponse<String> response = new UPUserResponse<>();
        try {
            HttpResponse httpResponse = mHttpClient.sendRequest(request);
            String result = httpResponse.string();
            if (httpResponse.isSuccessful() && !TextUtils.isEmpty(result)) {
                String content = mDes.decryptStr(result);
                JSONObject obj = new JSONObject(content);
                // The server's "ret" becomes the error code, and "codeId" is stored as the result
                // whatever "ret" is, so callers must check the code before trusting codeId.
                errorCode = obj.optInt("ret", UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
                response.setResult(obj.optString("codeId"));
            }
        } catch (JSONException e) {
            // A reply that decrypts to invalid JSON is reported as a network error.
            errorCode = UPUserErrorCode.ERR_CODE_NETWORK_ERR;
            UPLog.e(context, TAG, e);
        }
        // The error code is set on every path, including success, where it carries the server's
        // "ret" value.
        response.setErrorCode(errorCode);
        return response;
    }

    UPUserResponse requestSMSCode(Context context, String mobile, int type, String codeId) {
        String deviceId = UPAndroidUtil.getDeviceId(context);
        boolean ret = false;
        int errorCode = UPUserErrorCode.ERR_CODE_INTERNAL_ERR;
        UPUserResponse response = new UPUserResponse();

        HttpRequest request = UPUserRequest.buildGetSmsCodeRequest(codeId, mobile, type, deviceId);
        HttpResponse httpResponse = mHttpClient.sendRequest(request);
        String result = httpResponse.string();
        if (httpResponse.isSuccessful() && !TextUtils.isEmpty(result)) {
            // The single-argument decrypt uses UPBlowFish's own default key, unlike the keyed call
            // in getUserPrivilegeList.
            result = UPBlowFish.decrypt(result);
            try {
                JSONObject object = new JSONObject(result);
                ret = object.optBoolean("result", false);
                errorCode = object.optInt("retcode", UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
                String msg = object.optString("retMessage");
                UPLog.e(context, TAG, "requestSMSCode:" + errorCode + "; errMsg:" + msg);
            } catch (JSONException e) {
                UPLog.e(context, TAG, e);
            }
        } else {
            errorCode = UPUserErrorCode.ERR_CODE_NETWORK_ERR;
        }
        // An error code is set only when "result" is not true. For example,
        // {"result":true,"retcode":5} returns no error, while {"result":false} with no retcode
        // returns ERR_CODE_INTERNAL_ERR.
        if (!ret) {
            response.setErrorCode(errorCode);
        }
        return response;
    }

    UPUserResponse verifySMSCode(Context context, String mobile, String smsCode) {
        String deviceId = UPAndroidUtil.getDeviceId(context);
        int errorCode = UPUserErrorCode.ERR_CODE_INTERNAL_ERR;
        boolean ret = false;
        UPUserResponse response = new UPUserResponse();
        HttpRequest request = UPUserRequest.buildValidSmsCodeRequest(mobile, smsCode, deviceId);
        HttpResponse httpResponse = mHttpClient.sendRequest(request);
        String result = httpResponse.string();
        if (httpResponse.isSuccessful() && !TextUtils.isEmpty(result)) {
            result = UPBlowFish.decrypt(result);
            try {
                JSONObject object = new JSONObject(result);
                ret = object.optBoolean("result", false);
                // Here a missing "retcode" defaults to -1 rather than ERR_CODE_INTERNAL_ERR, so a
                // false result without a code yields -1.
                errorCode = object.optInt("retcode", -1);
                String msg = object.optString("retMessage");
                UPLog.e(context, TAG, "requestSMSCode:" + errorCode + "; errMsg:" + msg);
            } catch (JSONException e) {
                UPLog.e(context, TAG, e);
            }
        } else {
            errorCode = UPUserErrorCode.ERR_CODE_NETWORK_ERR;
        }
        if (!ret) {
            response.setErrorCode(errorCode);
        }
        return response;
    }

    // Account
    UPUserResponse<String> register(Context context, String userAccount, String password) {
        TAFResponse<RegAgent.RegUserByMobileResponse> response = UPUserRequest.buildRegisterRequest(context, userAccount, password).execute();
        UPUserResponse<String> userResponse = new UPUserResponse<>();
        // All four checks must pass before rsp is read; otherwise the outcome is a network error.
        // On success the server's iRet is stored as the error code unconditionally, alongside the
        // returned user name.
        if (response != null && response.isSuccessful() && response.result._ret == 0 && response.result.rsp != null) {
            RegUserByMobileRsp rsp = response.result.rsp;
            userResponse.setErrorCode(rsp.iRet);
            userResponse.setResult(rsp.sUserName);
        } else {
            userResponse.setErrorCode(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        return userResponse;
    }

    UPUserResponse resetPassword(Context context, String mobile, String authCode, String password) {
        // Follows the same decrypt-then-check pattern as requestSMSCode: the device id is included
        // in the request, and an error code is set only when "result" is not true.
        HttpRequest request = UPUserRequest.buildResetPasswordRequest(mobile, authCode, password, UPAndroidUtil.getDeviceId(context));
        int errorCode = UPUserErrorCode.ERR_CODE_INTERNAL_ERR;
        boolean ret = false;
        UPUserResponse response = new UPUserResponse();

        HttpResponse httpResponse = mHttpClient.sendRequest(request);
        String result = httpResponse.string();
        if (httpResponse.isSuccessful() && !TextUtils.isEmpty(result)) {
            result = UPBlowFish.decrypt(result);

            try {
                JSONObject jsonObject = new JSONObject(result);
                ret = jsonObject.optBoolean("result", false);
                errorCode = jsonObject.optInt("retcode", UPUserErrorCode.ERR_CODE_INTERNAL_ERR);
                String msg = jsonObject.optString("retMessage");
                UPLog.e(context, TAG, "requestSMSCode:" + errorCode + "; errMsg:" + msg);
            } catch (JSONException e) {
                UPLog.e(context, TAG, e);
            }
        } else {
            errorCode = UPUserErrorCode.ERR_CODE_NETWORK_ERR;
        }
        if (!ret) {
            response.setErrorCode(errorCode);
        }
        return response;
    }

    int getAdvisorOrderCount(Context context, String cid) {
        HttpRequest request = UPUserRequest.buildAdvisorOrderCountRequest(context, cid);
        try {
            HttpResponse response = mHttpClient.sendRequest(request);
            if (response.isSuccessful()) {
                String jsonStr = response.string();
                JSONObject json = new JSONObject(jsonStr);
                // A missing "resultData" yields 0, as do an HTTP failure and a JSON error, so a
                // count of 0 cannot be told apart from a failure.
                return json.optInt("resultData", 0);
            }
        } catch (JSONException e) {
            UPLog.e(context, TAG, e);
        }
        return 0;
    }

    UPUserResponse<UPUserRiskInfo> getRiskEvaluating(Context context, String uid) {
        HttpRequest request = UPUserRequest.buildRiskEvaluateRequest(uid);
        UPUserResponse<UPUserRiskInfo> userResponse = new UPUserResponse<>();
        try {
            HttpResponse response = mHttpClient.sendRequest(request);
            if (response.isSuccessful()) {
                String str = response.string();
                if (!TextUtils.isEmpty(str)) {
                    JSONObject jsonObject = new JSONObject(str);
                    // A successful reply without a "risk" object leaves both the result and the
                    // error code unset. Inside the object, a missing "level" reads as 0.
                    JSONObject jsonRisk = jsonObject.optJSONObject("risk");
                    if (jsonRisk != null) {
                        UPUserRiskInfo riskInfo = new UPUserRiskInfo();
                        riskInfo.level = jsonRisk.optInt("level");
                        riskInfo.link = jsonRisk.optString("app_link");
                        userResponse.setResult(riskInfo);
                    }
                }
            } else {
                userResponse.setErrorCode(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
            }
        } catch (JSONException e) {
            UPLog.e(context, TAG, e);
            userResponse.setErrorCode(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        return userResponse;
    }

    UPUserResponse<Boolean> isFollowWeChatPublic(Context context, String openId, String unionId) {
        TAFResponse<RegAgent.IsFollowWXResponse> response = UPUserRequest.buildIsFollowWXRequest(context, openId, unionId).execute();
        UPUserResponse<Boolean> userResponse = new UPUserResponse<>();
        if (response != null && response.isSuccessful() && response.result._ret == 0 && response.result.rsp != null) {
            isFollowWXRsp rsp = response.result.rsp;
            // iRet 0 means the status is valid. Only iStatus 1 maps to true, and every other
            // status maps to false. A nonzero iRet is passed through as the error code.
            if (rsp.iRet == 0) {
                userResponse.setResult(rsp.iStatus == 1);
            } else {
                userResponse.setErrorCode(rsp.iRet);
            }
        } else {
            userResponse.setErrorCode(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        return userResponse;
    }

    UPUserResponse<UPPayCallBackInfo> getPayCallBack(Context context, String odrid) {
        TAFResponse<RegAgent.GetPayCallBackResponse> response = UPUserRequest.buildGetPayCallBackRequest(context, odrid).execute();
        UPUserResponse<UPPayCallBackInfo> userResponse = new UPUserResponse<>();
        if (response != null && response.isSuccessful() && response.result._ret == 0 && response.result.rsp != null) {
            GetPayCallBackRsp rsp = response.result.rsp;
            // The four callback URLs are copied only when iRet is 0. Otherwise iRet becomes the
            // error code and no info object is built.
            if (rsp.iRet == 0) {
                UPPayCallBackInfo info = new UPPayCallBackInfo();
                info.aliPayCallBackUrl = rsp.sAliPayCallBackUrl;
                info.wxPayCallBackUrl = rsp.sWxPayCallBackUrl;
                info.etgAliPayCallBackUrl = rsp.sEtgAliPayCallBackUrl;
                info.etgWxPayCallBackUrl = rsp.sEtgWxPayCallBackUrl;
                userResponse.setResult(info);
            } else {
                userResponse.setErrorCode(rsp.iRet);
            }
        } else {
            userResponse.setErrorCode(UPUserErrorCode.ERR_CODE_NETWORK_ERR);
        }
        return userResponse;
    }
}
