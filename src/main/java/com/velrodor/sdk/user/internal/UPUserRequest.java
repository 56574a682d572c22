/*
 * Builds the outgoing requests for the user and account module, as plain HTTP requests or as CRM
 * protocol requests. The HTTP requests are GETs with query parameters or POSTs with form or
 * multipart bodies. Most HTTP builders follow one pipeline: put fields into a JSONObject, encrypt
 * its text with Blowfish or DES, remove CR/LF, sign that exact ciphertext with an HMAC, then send
 * ciphertext, signature and a client id together. The CRM builders fill protocol structs with
 * device data (XUA and GUID from TAFManager, device id from UPAndroidUtil) and pass them to a
 * RegAgent or LoginAgent bound to a servant name. Every method is static and shares only the
 * constants below, so calls can come in any order and each returns a new request for the caller to
 * send.
 */
package com.velrodor.sdk.user.internal;

import android.content.Context;
import android.os.Build;

import com.velrodor.base.encrypt.UPBlowFish;
import com.velrodor.base.encrypt.UPDES;
import com.velrodor.base.encrypt.UPMD5;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.user.entity.UPUserInfo;
import com.velrodor.taf.TAFManager;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpRequestFormBody;
import com.velrodor.taf.http.HttpRequestMultipartBody;
import com.velrodor.taf.protocol.CRM.BindUserReq;
import com.velrodor.taf.protocol.CRM.Client;
import com.velrodor.taf.protocol.CRM.ClientInfo;
import com.velrodor.taf.protocol.CRM.ClientToken;
import com.velrodor.taf.protocol.CRM.CommonLogin;
import com.velrodor.taf.protocol.CRM.CommonLoginReq;
import com.velrodor.taf.protocol.CRM.ExInfo;
import com.velrodor.taf.protocol.CRM.ExtUserInfo;
import com.velrodor.taf.protocol.CRM.GetPayCallBackReq;
import com.velrodor.taf.protocol.CRM.LoginAgent;
import com.velrodor.taf.protocol.CRM.OpenInfo;
import com.velrodor.taf.protocol.CRM.OpenLoginReq;
import com.velrodor.taf.protocol.CRM.RefreshTokenReq;
import com.velrodor.taf.protocol.CRM.RegAgent;
import com.velrodor.taf.protocol.CRM.RegUserByMobileReq;
import com.velrodor.taf.protocol.CRM.UnbindUserReq;
import com.velrodor.taf.protocol.CRM.isFollowWXReq;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 构建请求
 */
class UPUserRequest {
    /**
     * Sent as the "clientid" query parameter by the five builders that encrypt with UPBlowFish and
     * sign with KEY_HMAC.
     */
    private static final String CLIENT_ID = "up_client";
    /**
     * HMAC key for the signature over the Blowfish or DES ciphertext in the SMS, phone-binding and
     * password-reset builders.
     */
    private static final String KEY_HMAC = "<HMAC_KEY>";
    /**
     * Servant name given to every LoginAgent built here (login, token refresh, user info and user
     * module requests).
     */
    private static final String LOGIN_SERVANT_NAME = "crm_login";
    /**
     * Servant name given to every RegAgent built here (bind, unbind, WeChat-follow, pay callback
     * and register requests).
     */
    private static final String PROXY_SERVANT_NAME = "crm_proxy";

    /**
     * 上传头像
     *
     * @param path 头像文件路径
     * @return 上传头像的请求
     */
    static HttpRequest buildUploadHeadPhotoRequest(String path) {
        // A multipart body is needed to carry the file; the server reads it from the "Filedata"
        // part. The path is not checked here.
        HttpRequestMultipartBody requestBody = new HttpRequestMultipartBody();
        requestBody.add("Filedata", new File(path));

        return HttpRequest.post(UPUserSdkConstants.UPUserURL.URL_UPLOAD_HEAD_IMG, requestBody);
    }

    /**
     * 保存头像
     *
     * @param username 用户账户
     * @param src      上传后的头像地址
     * @return 上传头像配置的请求
     */
    static HttpRequest buildModifyHeadPhotoRequest(String username, String src) {
        // The src sent here is the address returned by the upload request, so the upload has to
        // finish before this request is built.
        HttpRequestFormBody requestBody = new HttpRequestFormBody();
        requestBody.add("userName", username);
        requestBody.add("src", src);

        return HttpRequest.post(UPUserSdkConstants.UPUserURL.URL_MODIFY_HEAD_IMG, requestBody);
    }

    /**
     * 修改昵称
     *
     * @param hqRights 行情权限
     * @param cipher   密码
     * @param nickName 昵称
     * @param userName 用户名
     * @return 修改昵称的请求
     */
    static HttpRequest buildNicknameRequest(String hqRights, String cipher, String nickName, String userName) {
        // All five values go in the query string unencrypted; needCheckRpt is always "1".
        HttpRequest request = HttpRequest.get(UPUserSdkConstants.UPUserURL.URL_MODIFY_NICKNAME);
        request.addQueryParameter("userName", userName);
        request.addQueryParameter("nickName", nickName);
        request.addQueryParameter("needCheckRpt", "1");
        request.addQueryParameter("hqrights", hqRights);
        request.addQueryParameter("cipher", cipher);

        return request;
    }

    /**
     * Posts user name, old and new password as plain form fields, with no encryption or signature
     * added here.
     */
    static HttpRequest buildModifyPassword(String userName, String oldPass, String newPass) {
        HttpRequestFormBody requestBody = new HttpRequestFormBody();
        requestBody.add("username", userName);
        requestBody.add("oldpass", oldPass);
        requestBody.add("newpass", newPass);

        return HttpRequest.post(UPUserSdkConstants.UPUserURL.URL_MODIFY_PASSWORD, requestBody);
    }

    /**
     * 发送验证码
     *
     * @param userName    用户名
     * @param mobile      手机号码
     * @param messageType 短信类型
     * @param equipCode   手机唯一标识
     * @return 发送验证码的请求
     */
    static HttpRequest buildGetSmsCodeRequest(String userName, String mobile, int messageType, String equipCode) {
        // If a put throws JSONException, the trace is printed and the request is still built from
        // whatever fields were added before it.
        JSONObject json = new JSONObject();
        try {
            json.put("username", userName);
            json.put("mobile", mobile);
            // The int type is mapped to a one-letter code, for example 1 becomes "b"; any value
            // outside 0..3 sends an empty string.
            json.put("type", getSmsCodeType(messageType));
            json.put("EquipCode", equipCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Trimming and removing CR/LF keeps the ciphertext on one line for the query string. The
        // HMAC below is computed over this same string, so server and client sign identical text.
        String key = UPBlowFish.encrypt(json.toString()).trim().replaceAll("\r|\n", "");
        // getBytes() uses the platform default charset. The signature's line breaks are removed
        // for the same one-line reason.
        String sign = UPMD5.encryptHMAC(key.getBytes(), KEY_HMAC).replaceAll("\r|\n", "");

        HttpRequest request = HttpRequest.get(UPUserSdkConstants.UPUserURL.URL_SEND_SMS_CODE);
        request.addQueryParameter("key", key);
        request.addQueryParameter("clientid", CLIENT_ID);
        request.addQueryParameter("sign", sign);
        // encypttype "1" goes with key or content in each of the five Blowfish/KEY_HMAC builders.
        request.addQueryParameter("encypttype", "1");

        return request;
    }

    /**
     * 获取手机验证码
     *
     * @param context    context
     * @param mobile     手机号码
     * @param isRegister 是否是注册接口
     * @param encrypt    加密
     * @return 获取手机验证码的请求
     */
    static HttpRequest buildNewGetSMSCodeRequest(Context context, String mobile, boolean isRegister, UPDES encrypt) {
        // The caller supplies the UPDES instance, so the DES key is chosen outside this class;
        // only the HMAC key is fixed here.
        JSONObject json = new JSONObject();
        try {
            json.put("phone", mobile);
            json.put("guid", TAFManager.getGUIDString(context));
            // Stored as a JSON boolean (true/false), not as a string.
            json.put("isRegister", isRegister);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same encrypt, trim and strip steps as the Blowfish builders, but with the caller's DES
        // cipher.
        String encryptStr = encrypt.encryptStr(json.toString()).trim().replaceAll("\r|\n", "");
        String sign = UPMD5.encryptHMAC(encryptStr.getBytes(), KEY_HMAC).replaceAll("\r|\n", "");

        HttpRequestFormBody requestBody = new HttpRequestFormBody();
        requestBody.add("content", encryptStr);
        requestBody.add("sign", sign);
        // Uses the fixed client id "gd_crm" instead of CLIENT_ID, and sends all three values as a
        // POST form body rather than a query string.
        requestBody.add("clientId", "gd_crm");

        return HttpRequest.post(UPUserSdkConstants.UPUserURL.URL_GET_SMS_CODE, requestBody);
    }

    /**
     * 验证验证码
     *
     * @param mobile   手机号码
     * @param code     验证码
     * @param deviceId 设备号
     * @return 验证验证码的请求
     */
    static HttpRequest buildValidSmsCodeRequest(String mobile, String code, String deviceId) {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            json.put("code", code);
            // The code type is fixed, so this request checks codes of that one kind whatever type
            // was used to send them.
            json.put("CodeType", "sms_cjxmh_getcode");
            json.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Ciphertext goes out as "key" here, while the phone-binding and reset builders call the
        // same value "content".
        String key = UPBlowFish.encrypt(json.toString()).trim().replaceAll("\r|\n", "");
        String sign = UPMD5.encryptHMAC(key.getBytes(), KEY_HMAC).replaceAll("\r|\n", "");

        HttpRequest request = HttpRequest.get(UPUserSdkConstants.UPUserURL.URL_VALIDATE_CODE);
        request.addQueryParameter("key", key);
        request.addQueryParameter("clientid", CLIENT_ID);
        request.addQueryParameter("sign", sign);
        request.addQueryParameter("encypttype", "1");

        return request;
    }

    /**
     * 更换绑定手机
     *
     * @param userName  用户名
     * @param oldMobile 旧的手机号码
     * @param newMobile 新的手机号码
     * @param code      新手机号码的验证码
     * @param deviceId  设备号
     * @return 绑定手机的请求
     */
    static HttpRequest buildModifyBindPhone(String userName, String oldMobile, String newMobile, String code, String deviceId) {
        // The user name, both numbers, the new number's code and the device id all travel inside
        // the encrypted content; none is sent in plain text.
        JSONObject json = new JSONObject();
        try {
            json.put("userName", userName);
            json.put("oldMobile", oldMobile);
            json.put("newMobile", newMobile);
            json.put("code", code);
            json.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same pipeline as the SMS builders: Blowfish text, trimmed and stripped, then HMAC-signed
        // with KEY_HMAC.
        String content = UPBlowFish.encrypt(json.toString()).trim().replaceAll("\r|\n", "");
        String sign = UPMD5.encryptHMAC(content.getBytes(), KEY_HMAC).replaceAll("\r|\n", "");

        HttpRequest request = HttpRequest.get(UPUserSdkConstants.UPUserURL.URL_BIND_PHONE_CHANGE);
        request.addQueryParameter("content", content);
        request.addQueryParameter("clientid", CLIENT_ID);
        request.addQueryParameter("sign", sign);
        request.addQueryParameter("encypttype", "1");

        return request;
    }

    /**
     * 第一次填写手机号码
     *
     * @param userName 用户名
     * @param mobile   手机号码
     * @param code     验证码
     * @param deviceId 设备号
     * @return 绑定手机的请求
     */
    static HttpRequest buildFirstBindPhone(String userName, String mobile, String code, String deviceId) {
        // Same shape as buildModifyBindPhone, but with a single "mobile" field in place of the
        // old/new pair.
        JSONObject json = new JSONObject();
        try {
            json.put("userName", userName);
            json.put("mobile", mobile);
            json.put("code", code);
            json.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The encrypted JSON is sent as "content" and signed like the other KEY_HMAC requests.
        String content = UPBlowFish.encrypt(json.toString()).trim().replaceAll("\r|\n", "");
        String sign = UPMD5.encryptHMAC(content.getBytes(), KEY_HMAC).replaceAll("\r|\n", "");

        HttpRequest request = HttpRequest.get(UPUserSdkConstants.UPUserURL.URL_BIND_PHONE);
        request.addQueryParameter("content", content);
        request.addQueryParameter("clientid", CLIENT_ID);
        request.addQueryParameter("sign", sign);
        request.addQueryParameter("encypttype", "1");

        return request;
    }

    /**
     * 重置密码
     *
     * @param pwd      密码
     * @param mobile   手机号码
     * @param code     验证码
     * @param deviceId 设备号
     * @return 重置密码的请求
     */
    static HttpRequest buildResetPasswordRequest(String pwd, String mobile, String code, String deviceId) {
        // The new password is only carried inside the encrypted content; the SMS code and device
        // id let the server tie the reset to a verified phone.
        JSONObject json = new JSONObject();
        try {
            json.put("pwd", pwd);
            json.put("mobile", mobile);
            json.put("code", code);
            json.put("deviceId", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same encrypt-then-sign steps, so a change to any JSON key changes both content and sign.
        String content = UPBlowFish.encrypt(json.toString()).trim().replaceAll("\r|\n", "");
        String sign = UPMD5.encryptHMAC(content.getBytes(), KEY_HMAC).replaceAll("\r|\n", "");

        HttpRequest request = HttpRequest.get(UPUserSdkConstants.UPUserURL.URL_RESET_PWD);
        request.addQueryParameter("content", content);
        request.addQueryParameter("clientid", CLIENT_ID);
        request.addQueryParameter("sign", sign);
        request.addQueryParameter("encypttype", "1");

        return request;
    }

    /**
     * 绑定第三方账号与User账号
     *
     * @param context
     * @param sThirdPlat   第三方类型
     * @param sUnionId     第三方唯一标识
     * @param sUserName    crm中的用户账号
     * @param sOpenId      第三方平台登录获取到的openid
     * @param stExUserInfo 用户信息
     * @return 绑定的请求
     */
    static RegAgent.BindOpenUserRequest buildBindUserRequest(Context context, String sThirdPlat, String sUnionId, String sUserName, String sOpenId,
                                                                UPUserInfo stExUserInfo) {
        //填充stExUserInfo参数
        ExtUserInfo exUserInfo = new ExtUserInfo();

        // A null user info still sends an empty ExtUserInfo, so the struct never carries a null
        // profile.
        if (stExUserInfo != null) {
            exUserInfo.sNickName = stExUserInfo.nickName;
            try {
                // sex is a string in UPUserInfo but an int here. A non-numeric or null value
                // throws NumberFormatException, which is caught, leaving stSex at its default.
                exUserInfo.stSex = Integer.parseInt(stExUserInfo.sex);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            exUserInfo.sStockAge = stExUserInfo.stockAge;
            exUserInfo.sProvince = stExUserInfo.province;
            exUserInfo.sCity = stExUserInfo.city;
            exUserInfo.sHeadPicUrl = stExUserInfo.headPic;
            exUserInfo.sInvestType = stExUserInfo.investType;
            exUserInfo.sRemark = stExUserInfo.remarks;
        }

        //填充client参数
        Client client = new Client();
        // Client identifies the device for the CRM call; the same three fields are filled in the
        // pay-callback and register builders.
        client.sXUA = TAFManager.getXUA(context);
        client.sGUID = TAFManager.getGUIDString(context);
        try {
            // Any exception while reading the device id is ignored, so sIMEI keeps its default and
            // the request is still sent.
            client.sIMEI = UPAndroidUtil.getDeviceId(context);
        } catch (Exception ex) { }

        BindUserReq bindUserReq = new BindUserReq();
        bindUserReq.sThirdPlat = sThirdPlat;
        bindUserReq.sUnionId = sUnionId;
        bindUserReq.sOpenId = sOpenId;
        bindUserReq.sUserName = sUserName;
        bindUserReq.stExUserInfo = exUserInfo;
        bindUserReq.stClientInfo = client;


        // A new RegAgent is made on each call, bound to PROXY_SERVANT_NAME; the returned request
        // has not been sent yet.
        return new RegAgent(context, PROXY_SERVANT_NAME).newBindOpenUserRequest(bindUserReq);
    }

    /**
     * @param context
     * @param sThirdPlat 第三方类型
     * @param sUnionId   第三方唯一标识
     * @param sUserName  crm中的用户账号
     * @param sOpenId    第三方平台登录获取到的openid
     * @return 解绑Crm登录账号和第三方账号的请求
     */
    static RegAgent.UnbindOpenUserRequest buildUnbindUserRequest(Context context, String sThirdPlat, String sUnionId, String sUserName, String sOpenId) {
        // Unlike binding, no client or device info is attached; only the four identifiers are
        // sent.
        UnbindUserReq unbindUserReq = new UnbindUserReq();
        unbindUserReq.sThirdPlat = sThirdPlat;
        unbindUserReq.sUnionId = sUnionId;
        unbindUserReq.sUserName = sUserName;
        unbindUserReq.sOpenId = sOpenId;

        return new RegAgent(context, PROXY_SERVANT_NAME).newUnbindOpenUserRequest(unbindUserReq);
    }

    /**
     * @param context
     * @param sUserOpenId 用户名
     * @param sAppId      微信的AppId
     * @return 是否关注微信的请求
     */
    static RegAgent.IsFollowWXRequest buildIsFollowWXRequest(Context context, String sUserOpenId, String sAppId) {
        isFollowWXReq followWXReq = new isFollowWXReq();
        followWXReq.sAppId = sAppId;
        // The value passed as sUserOpenId is stored in the sUserName field of the request.
        followWXReq.sUserName = sUserOpenId;

        return new RegAgent(context, PROXY_SERVANT_NAME).newIsFollowWXRequest(followWXReq);
    }

    /**
     * 获取交易回调的请求
     *
     * @param context
     * @param sUserOpenID 用户名
     * @return 获取交易回调的请求
     */
    static RegAgent.GetPayCallBackRequest buildGetPayCallBackRequest(Context context, String sUserOpenID) {
        GetPayCallBackReq getPayCallBackReq = new GetPayCallBackReq();

        // Builds a Client (not ClientInfo), so the shared buildClientInfo helper cannot be reused
        // here.
        Client client = new Client();
        client.sXUA = TAFManager.getXUA(context);
        client.sGUID = TAFManager.getGUIDString(context);
        try {
            client.sIMEI = UPAndroidUtil.getDeviceId(context);
        } catch (Exception ex) {
        }

        getPayCallBackReq.stClient = client;
        getPayCallBackReq.sUserName = sUserOpenID;

        return new RegAgent(context, PROXY_SERVANT_NAME).newGetPayCallBackRequest(getPayCallBackReq);
    }

    /**
     * 注册crm用户
     *
     * @param context
     * @param mobile
     * @param password
     * @return 注册的请求
     */
    static RegAgent.RegUserByMobileRequest buildRegisterRequest(Context context, String mobile, String password) {
        // Device info is attached first, in the same way as in buildBindUserRequest.
        Client client = new Client();
        client.sXUA = TAFManager.getXUA(context);
        client.sGUID = TAFManager.getGUIDString(context);
        try {
            client.sIMEI = UPAndroidUtil.getDeviceId(context);
        } catch (Exception e) { }

        RegUserByMobileReq req = new RegUserByMobileReq();

        req.sMobile = mobile;
        req.sPassWord = password;
        // Platform is fixed at 1 for this client.
        req.iPlat = 1;//客户端平台
        try {
            // The install channel string must be numeric. If parsing fails, the trace is printed
            // and iCH keeps its default.
            req.iCH = Integer.parseInt(TAFManager.getChannel(context));//安装渠道
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The IP field is always the loopback address.
        req.sIP = "127.0.0.1";
        req.stClientInfo = client;

        return new RegAgent(context, PROXY_SERVANT_NAME).newRegUserByMobileRequest(req);
    }

    /**
     * 登录crm用户
     *
     * @param context
     * @param userName  用户名
     * @param password  密码
     * @param sQid      用户行情
     * @param sExtendID 扩展
     * @param iPlat     客户端平台
     * @return 登录的请求
     */
    static LoginAgent.CommonLoginRequest buildLoginRequest(Context context, String userName, String password, String sQid, String sExtendID,
                                                           int iPlat) {
        // The CommonLogin constructor takes password before user name, the reverse of this
        // method's parameters, so keep that order when editing.
        CommonLogin loginInfo = new CommonLogin(password, userName, sQid, sExtendID);

        ClientInfo clientInfo = new ClientInfo();
        clientInfo.sXua = TAFManager.getXUA(context);
        clientInfo.sGuid = TAFManager.getGUIDString(context);
        try {
            clientInfo.sImei = UPAndroidUtil.getDeviceId(context);
        } catch (Exception ex) { }

        // The platform number comes from the caller here, unlike registration, which fixes it at
        // 1.
        CommonLoginReq req = new CommonLoginReq(loginInfo, iPlat, clientInfo);

        return new LoginAgent(context, LOGIN_SERVANT_NAME).newCommonLoginRequest(req);
    }

    /**
     * 第三方登录的请求
     *
     * @param context
     * @param openAppType   appType
     * @param openid        openId
     * @param unionid       unionId
     * @param userInfo      用户信息
     * @param iPlat         平台
     * @return 第三方登录的请求
     */
    static LoginAgent.OpenLoginRequest buildOpenLoginRequest(Context context, String openAppType, String openid,
                                                                String unionid, UPUserInfo userInfo, int iPlat) {

        // Identifies the third-party account by app type, openid and unionid, in that constructor
        // order.
        OpenInfo openInfo = new OpenInfo(openAppType, openid, unionid);

        ExInfo exInfo = new ExInfo();
        if (userInfo != null) {
            exInfo.sNickName = userInfo.nickName;
            // Here sex stays a string, unlike the int stSex used when binding.
            exInfo.sSex = userInfo.sex;
            exInfo.sStockAge = userInfo.stockAge;
            exInfo.sProvince = userInfo.province;
            exInfo.sCity = userInfo.city;
            exInfo.sHeadPicUrl = userInfo.headPic;
            exInfo.sInvestType = userInfo.investType;
            exInfo.sRemkark = userInfo.remarks;
        }

        ClientInfo clientInfo = new ClientInfo();
        clientInfo.sXua = TAFManager.getXUA(context);
        clientInfo.sGuid = TAFManager.getGUIDString(context);
        try {
            clientInfo.sImei = UPAndroidUtil.getDeviceId(context);
        } catch (Exception ex) { }

        // If the channel string is not numeric, ch stays 0, so the request is always built.
        int ch = 0;
        try {
            ch = Integer.parseInt(TAFManager.getChannel(context));//安装渠道
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        OpenLoginReq platLoginReq = new OpenLoginReq(openInfo, iPlat, exInfo, clientInfo, ch);

        return new LoginAgent(context, LOGIN_SERVANT_NAME).newOpenLoginRequest(platLoginReq);
    }

    /**
     * Refreshes a login token for a user; device info comes from buildClientInfo.
     */
    static LoginAgent.RefreshTokenRequest buildRefreshTokenReq(Context context, String userName, String loginToken, int loginTokenType) {
        RefreshTokenReq refreshTokenReq = new RefreshTokenReq(userName, loginToken, loginTokenType, buildClientInfo(context));

        return new LoginAgent(context, LOGIN_SERVANT_NAME).newRefreshTokenRequest(refreshTokenReq);
    }

    /**
     * 获取用户信息的请求
     *
     * @param context
     * @param sLoginToken 登录令牌
     * @param iTokenType  令牌类型
     * @return 获取用户信息的请求
     */
    static LoginAgent.GetUserInfoRequest buildGetUserInfoRequest(Context context, String sLoginToken, int iTokenType) {
        // ClientToken pairs the token and its type with device info; the same shape is used for
        // the user-module request below.
        ClientToken clientToken = new ClientToken(sLoginToken, iTokenType, buildClientInfo(context));
        return new LoginAgent(context, LOGIN_SERVANT_NAME).newGetUserInfoRequest(clientToken);
    }

    /**
     * 获取用户模块的请求
     *
     * @param context
     * @param sLoginToken 登录令牌
     * @param iTokenType  令牌类型
     * @return 获取用户模块的请求
     */
    static LoginAgent.GetUserModuleRequest buildGetUserModuleRequest(Context context, String sLoginToken, int iTokenType) {
        // Identical to buildGetUserInfoRequest except for the agent method called.
        ClientToken clientToken = new ClientToken(sLoginToken, iTokenType, buildClientInfo(context));
        return new LoginAgent(context, LOGIN_SERVANT_NAME).newGetUserModuleRequest(clientToken);
    }


    /**
     * 用户登录权限请求
     *
     * @param isAllUser 是否登录
     * @param userName  用户名
     * @return 登录权限的请求
     */
    static HttpRequest buildUserPrivilegeRequest(boolean isAllUser, String userName) {
        // Encrypts the bare user name, not a JSON object, with the two-argument Blowfish form and
        // a fixed key. Unlike most builders, the result is not trimmed.
        String content = UPBlowFish.encrypt("<BLOWFISH_KEY>", userName).replaceAll("\r|\n", "");
        // Signs with hmacMd5Encoder and a separate fixed key, not with KEY_HMAC.
        String sign = UPMD5.hmacMd5Encoder("<HMAC_SIGN_KEY>".getBytes(), content.getBytes()).replaceAll("\r|\n", "");

        // isAllUser picks which of the two privilege URLs is called; the parameters are the same
        // for both.
        HttpRequest request = HttpRequest.get(isAllUser ? UPUserSdkConstants.UPUserURL.URL_RIGHT_LOGIN : UPUserSdkConstants.UPUserURL.URL_RIGHT_UNLOGIN);
        request.addQueryParameter("content", content);
        request.addQueryParameter("sign", sign);
        // Shares the "UPWEBSITE" client id with buildPrivilegeOrderRequest.
        request.addQueryParameter("clientId", "UPWEBSITE");

        return request;
    }

    /**
     * 用户权限请求
     *
     * @param context
     * @param userName  用户名
     * @return 权限的请求
     */
    static HttpRequest buildAdvisorRightRequest(Context context, String userName) {
        // The user name is sent under the "userId" key.
        JSONObject json = new JSONObject();
        try {
            json.put("userId", userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One string serves both as the DES key and as the HMAC key for the signature.
        String decryptKey = "<DES_KEY>";

        UPDES upUPDES = new UPDES(decryptKey);
        String param = upUPDES.encryptStr(json.toString()).trim().replaceAll("\r|\n", "");
        String sign = UPMD5.encryptHMAC(param.getBytes(), decryptKey).replaceAll("\r|\n", "");

        // Sent as multipart, while buildAdvisorOrderRequest sends the same param/sign pair as a
        // form body.
        HttpRequestMultipartBody requestBody = new HttpRequestMultipartBody();
        requestBody.add("param", param);
        requestBody.add("sign", sign);

        return HttpRequest.post(UPUserSdkConstants.UPUserURL.URL_ADVISOR_RIGHTS, requestBody);
    }

    /**
     * 获取私募购买列表请求
     *
     * @param userName  用户名
     * @param des  des加密
     * @return 私募购买列表的请求
     */
    static HttpRequest buildPrivilegeOrderRequest(String userName, UPDES des) {
        // The JSON text is built by string concatenation and the ciphertext is not trimmed, unlike
        // the other DES builders.
        String content = des.encryptStr("{\"username\":\"" + userName + "\"}").replaceAll("\r|\n", "");
        String sign = UPMD5.hmacMd5Encoder("<HMAC_SIGN_KEY>".getBytes(), content.getBytes()).replaceAll("\r|\n", "");

        HttpRequest request = HttpRequest.get(UPUserSdkConstants.UPUserURL.URL_PRIVILEGE_ORDER_LIST);
        request.addQueryParameter("content", content);
        request.addQueryParameter("sign", sign);
        request.addQueryParameter("clientId", "UPWEBSITE");

        return request;
    }

    /**
     * 组合派单订单列表请求
     *
     * @param context
     * @param userId 用户名
     * @param status 订单状态
     * @return 组合派单订单列表请求
     */
    static HttpRequest buildAdvisorOrderRequest(Context context, String userId, int status) {
        JSONObject json = new JSONObject();
        try {
            // Device and app details are sent with the query, read from UPAndroidUtil, TAFManager
            // and android.os.Build.
            json.put("deviceType", "Android");
            json.put("appId", "up");
            json.put("appVersion", UPAndroidUtil.getVersionName(context));
            json.put("platformType", "app");
            json.put("channelNo", TAFManager.getChannel(context));
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("systemNo", Build.VERSION.RELEASE);
            json.put("userId", userId);
            // Always asks for page 1 of size 100, so a user with 150 orders in a status gets only
            // the first 100.
            json.put("pageNum", 1);
            json.put("pageSize", 100);
            json.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String decryptKey = "<DES_KEY>";

        UPDES upUPDES = new UPDES(decryptKey);
        String param = upUPDES.encryptStr(json.toString()).trim().replaceAll("\r|\n", "");
        String sign = UPMD5.encryptHMAC(param.getBytes(), decryptKey).replaceAll("\r|\n", "");

        HttpRequestFormBody requestBody = new HttpRequestFormBody();
        requestBody.add("param", param);
        requestBody.add("sign", sign);

        return HttpRequest.post(UPUserSdkConstants.UPUserURL.URL_ADVISOR_ORDER, requestBody);
    }

    /**
     * 组合订单数量列表的请求
     *
     * @param context
     * @param userId 用户名
     * @return 组合订单数量列表的请求
     */
    static HttpRequest buildAdvisorOrderCountRequest(Context context, String userId) {
        // Only userId is sent, unencrypted and unsigned.
        HttpRequestMultipartBody requestBody = new HttpRequestMultipartBody();
        requestBody.add("userId", userId);

        return HttpRequest.post(UPUserSdkConstants.UPUserURL.URL_ADVISOR_ORDER_COUNT, requestBody);
    }

    /**
     * 构建风险评测请求
     *
     * @param userName 用户名
     * @return 风险评测请求
     */
    static HttpRequest buildRiskEvaluateRequest(String userName) {
        // The user name becomes a path segment after the base URL rather than a query parameter.
        HttpRequest request = HttpRequest.get(UPUserSdkConstants.UPUserURL.URL_RISK_QUERY);
        request.addPath(userName);

        return request;
    }

    /**
     * Shared by the token-based LoginAgent requests; a failure reading the device id leaves sImei
     * at its default.
     */
    private static ClientInfo buildClientInfo(Context context) {
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.sXua = TAFManager.getXUA(context);
        clientInfo.sGuid = TAFManager.getGUIDString(context);

        try {
            clientInfo.sImei = UPAndroidUtil.getDeviceId(context);
        } catch (Exception ignore) {
        }

        return clientInfo;
    }

    /**
     * 第三方渠道登录
     *
     * @param context    context
     * @param appId      第三方渠道id
     * @param ssoId      第三方id
     * @param channelId  第三方渠道号
     * @param nickName   第三方渠道昵称
     * @param headUrl    头像
     * @param encryptKey 加密key
     * @return 获取HttpRequest
     */
    static HttpRequest buildThirdChannelLoginRequest(Context context, String appId, String ssoId, String channelId, String nickName, String headUrl, String encryptKey) {
        // If appId is null, org.json's put removes the key, so "open_apply" is left out. The other
        // optional fields are replaced with "" so their keys are always present.
        JSONObject json = new JSONObject();
        try {
            json.put("open_apply", appId);
            json.put("open_id", ssoId == null ? "" : ssoId);
            json.put("campaignid", channelId == null ? "" : channelId);
            json.put("nickname", nickName == null ? "" : nickName);
            json.put("head_url", headUrl == null ? "" : headUrl);
            json.put("guid", TAFManager.getGUIDString(context));
            json.put("xua", TAFManager.getXUA(context));
            // Platform is sent as the fixed letter "A".
            json.put("plat", "A");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The caller's encryptKey is used both as the DES key and as the HMAC key below.
        UPDES upUPDES = new UPDES(encryptKey);
        String contentStr = upUPDES.encryptStr(json.toString()).trim().replaceAll("\r|\n", "");
        String sign = UPMD5.encryptHMAC(contentStr.getBytes(), encryptKey).replaceAll("\r|\n", "");

        HttpRequestFormBody requestBody = new HttpRequestFormBody();
        requestBody.add("content", contentStr);
        requestBody.add("sign", sign);
        // The third-party appId doubles as the client id, so it must match what the server expects
        // for that channel.
        requestBody.add("clientid", appId);

        return HttpRequest.post(UPUserSdkConstants.UPUserURL.URL_THIRD_CHANNEL_SSO_LOGIN, requestBody);
    }

    /**
     * 获取用户信息
     *
     * @param userName
     * @param confirmPwdJson
     * @param hqRights
     * @return 获取用户信息的Request
     */
    static HttpRequest buildGetUserInfoRequest(String userName, String confirmPwdJson, String hqRights) {
        // Both confirmPwdJson and hqRights must be non-null: trim() and URLEncoder.encode would
        // throw on null.
        String cipher = UPBlowFish.encrypt(confirmPwdJson.trim(), userName).trim();
        try {
            // cipher and hqRights are URL-encoded here before being added; userName is added as
            // given.
            cipher = URLEncoder.encode(cipher, "UTF-8");
            hqRights = URLEncoder.encode(hqRights, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        HttpRequest request = HttpRequest.get(UPUserSdkConstants.UPUserURL.URL_GET_USER_INFO);
        request.addQueryParameter("userName", userName);
        request.addQueryParameter("hqrights", hqRights);
        request.addQueryParameter("cipher", cipher);

        return request;
    }

    /**
     * Maps 0 to "r", 1 to "b", 2 to "u" and 3 to "f"; any other value, such as 4 or -1, falls
     * through to "".
     */
    private static String getSmsCodeType(int messageType) {
        String type = "";
        switch (messageType) {
            case 0:
                type = "r";
                break;
            case 1:
                type = "b";
                break;
            case 2:
                type = "u";
                break;
            case 3:
                type = "f";
                break;
        }
        return type;
    }
}
