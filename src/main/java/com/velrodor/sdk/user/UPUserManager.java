package com.velrodor.sdk.user;

import android.content.Context;

import com.velrodor.sdk.user.entity.UPPayCallBackInfo;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.entity.UPUserAdvisorOrder;
import com.velrodor.sdk.user.entity.UPUserInfo;
import com.velrodor.sdk.user.entity.UPUserPrivilege;
import com.velrodor.sdk.user.entity.UPUserPrivilegeOrder;
import com.velrodor.sdk.user.entity.UPUserRiskInfo;
import com.velrodor.sdk.user.internal.UPUserManagerImpl;

import java.util.List;

/**
 * Static facade. Every call fetches the UPUserManagerImpl for the context and forwards to it,
 * passing the context again.
 */
public class UPUserManager {
    /**
     * 自定义Action，账户登录状态改变广播
     */
    public static final String USER_LOGIN_STATE_CHANGE_ACTION = "USER_LOGIN_STATE_CHANGE_ACTION";

    /**
     * 用户登录之后token过期动作
     */
    public static final String USER_TOKEN_EXPIRED_ACTION = "USER_TOKEN_EXPIRED_ACTION";

    /**
     * 用户token改变动作
     */
    public static final String USER_TOKEN_CHANGE_ACTION = "USER_TOKEN_CHANGE_ACTION";

    /**
     * 用户信息改变动作
     */
    public static final String USER_INFO_CHANGE_ACTION = "USER_INFO_CHANGE_ACTION";

    /**
     * 登录状态key
     */
    public static final String KEY_LOGIN_STATE = "key_login_state";

    /**
     * 登录状态值
     */
    public static final int LOGIN_STATE_LOGIN = 0;

    /**
     * 登出状态值
     */
    public static final int LOGIN_STATE_LOGOUT = 1;


    /**
     * Defaults for the short thirdChannelLogin overload, passed as its channel, platform name and
     * des key.
     */
    private static final String THIRDLOGIN_KEY_CHANNEL = "27019";
    private static final String THIRDLOGIN_KEY_PLATFORMNAME = "gfqz";
    private static final String THIRDLOGIN_KEY_DESKEY = "<DESKEY>";

    /*
     * 初始化
     */
    public static void init(Context context, int deviceType) {
        // deviceType is forwarded unchanged to the implementation.
        UPUserManagerImpl.getInstance(context).init(context, deviceType);
    }

    public static void autoLogin(Context context) {
        UPUserManagerImpl.getInstance(context).autoLogin(context);
    }

    public static boolean hasLocalLoginInfo(Context context) {
        return UPUserManagerImpl.getInstance(context).hasLocalLoginInfo(context);
    }

    /**
     * 判断当前用户是否已经登录
     *
     * @param context 上下文
     * @return true：已经登录；false：未登录
     */
    public static boolean isUserLogin(Context context) {
        return UPUserManagerImpl.getInstance(context).isUserLogin(context);
    }

    /**
     * 判断用户权限是否已初始化
     *
     * @param context 上下文
     */
    public static boolean isUserRightInited(Context context) {
        return UPUserManagerImpl.getInstance(context).isUserRightInited(context);
    }

    /**
     * 获取当前用户信息
     *
     * @param context 上下文
     * @return 当前用户{@link UPUser}
     */
    public static UPUser getUser(Context context) {
        return UPUserManagerImpl.getInstance(context).getUser(context);
    }

    public static UPUserInfo getUserInfo(Context context) {
        return UPUserManagerImpl.getInstance(context).getUserInfo(context);
    }


    /**
     * 退出当前登录用户
     *
     * @param context  上下文
     * @param callback 退出结果回调
     */
    public static void logout(Context context, UPUserCallback callback) {
        UPUserManagerImpl.getInstance(context).logout(context, callback);
    }

    /**
     * Always a password login, because isSmsCode is fixed to false here.
     */
    public static void login(Context context, String username, String password, UPUserCallback<UPUser> callback) {
        UPUserManagerImpl.getInstance(context).login(context, username, password, false, callback);
    }

    /**
     * 登录当前用户
     *
     * @param context  上下文
     * @param username   用户名
     * @param password  密码
     * @param isSmsCode 密码模式
     */
    public static void login(Context context, String username, String password, boolean isSmsCode) {
        // Passes a null callback, so this call reports no result to its caller.
        UPUserManagerImpl.getInstance(context).login(context, username, password, isSmsCode, null);
    }

    public static void refreshToken(Context context) {
        // Also passes a null callback, so the caller gets no result from the refresh.
        UPUserManagerImpl.getInstance(context).refreshToken(context, null);
    }


    /**
     * 修改用户头像
     *
     * @param context     上下文
     * @param headLocalURL   头像本地文件地址
     * @param imgCallBack 上传之后的回调
     */
    public static void modifyHeadPhoto(Context context,
                                       String headLocalURL,
                                       UPUserCallback<String> imgCallBack) {
        UPUserManagerImpl.getInstance(context).modifyHeadPhoto(context, headLocalURL, imgCallBack);
    }

    /**
     * 修改昵称
     *
     * @param context       上下文
     * @param newNickName 新昵称
     * @param callback    修改结果回调
     */
    public static void modifyNickName(Context context, final String newNickName, UPUserCallback callback) {
        UPUserManagerImpl.getInstance(context).modifyNickName(context, newNickName, callback);
    }

    public static void modifyPassword(Context context, String old, String news, UPUserCallback callback) {

        UPUserManagerImpl.getInstance(context).modifyPassword(context, old, news, callback);
    }

    /**
     * 获取短信验证码
     * @param mobile 手机号
     */
    public static void requestSMSCode(Context context, String mobile, int type, UPUserCallback callback) {
        // type is one of the SmsCodeType values, for example TYPE_REGISTER = 0 or
        // TYPE_FIND_PASSWORD = 3.
        UPUserManagerImpl.getInstance(context).requestSMSCode(context, mobile, type, callback);
    }

    /**
     * 验证短信验证码
     * @param mobile
     * @param smsCode
     */
    public static void verifySMSCode(Context context, String mobile, String smsCode, UPUserCallback callback) {
        UPUserManagerImpl.getInstance(context).verifySMSCode(context, mobile, smsCode, callback);
    }

    /**
     *
     * @param newMobile 新手机
     * @param verify 验证码
     * @param token 验证短信之后产生的标示
     */
    public static void modifyBindPhone(Context context, String newMobile, String verify, String token,
            UPUserCallback callback) {
        UPUserManagerImpl.getInstance(context).modifyBindPhone(context, newMobile, verify, token, callback);
    }

    public static void firstBindNewPhone(Context context, String newMobile, String verify,
            UPUserCallback callback) {
        // Unlike modifyBindPhone, this passes no token, only the new number and its code.
        UPUserManagerImpl.getInstance(context).firstBindNewPhone(context, newMobile, verify, callback);
    }

    /**
     *
     * @param verify 验证码
     * @param number 手机号
     * @param newPsw 新密码
     * @param callback
     */
    public static void resetPassword(Context context, String verify, String number, String newPsw,
            UPUserCallback callback) {
        UPUserManagerImpl.getInstance(context).resetPassword(context, verify, number, newPsw, callback);
    }

    /**
     *
     * @param number 手机号
     * @param password 密码
     * @param callback
     */
    public static void register(Context context, String number, String password, UPUserCallback<String> callback) {
        UPUserManagerImpl.getInstance(context).register(context, number, password, callback);
    }

    /**
     * 第三方登录
     *
     * @param context  上下文
     * @param accessToken   微信accessToken
     * @param openId       微信openid
     * @param platform 平台名称
     * @param userInfo 第三方用户信息
     * @param callback 第三方登录回调
     */
    public static void thirdPartyLogin(Context context,
                                       String accessToken, String openId, String platform, UPUserInfo userInfo, UPUserCallback<UPUser> callback) {
        UPUserManagerImpl.getInstance(context).thirdPartyLogin(context, accessToken, openId, platform, userInfo, callback);
    }


    /**
     *
     * @param context 上下文
     * @param accessToken 第三方accessToken
     * @param openId 第三方openId
     * @param registerOrChange 注册或修改
     * @param platform 平台号
     * @param userInfo 第三方用户信息
     * @param callback 绑定结果回调
     */
    public static void bindOpen(Context context, String accessToken,
                                String openId,String registerOrChange,
                                       String platform, UPUserInfo userInfo, UPUserCallback<UPUser> callback) {
        UPUserManagerImpl.getInstance(context).bindOpen(context, accessToken, openId, registerOrChange, platform, userInfo, callback);
    }


    /**
     *
     * @param accessToken
     * @param openId
     * @param platform
     */
    public static void unbindOpen(Context context,
                                       String accessToken, String openId, String registerOrChange,String platform, UPUserCallback<UPUser> callback) {
        // Takes the same registerOrChange argument as bindOpen but no user info.
        UPUserManagerImpl.getInstance(context).unbindOpen(context, accessToken, openId, registerOrChange, platform, callback);
    }
    /**
     * 获取短信验证码
     *
     * @param context       上下文
     * @param username     手机号码
     * @param isLoginOrReg 是否是登录或者注册
     * @param callback     短信验证码信息
     */
    public static void getSMSCode(Context context, String username, boolean isLoginOrReg, UPUserCallback<String> callback) {
        // Separate from requestSMSCode. It picks the code purpose by a boolean rather than an
        // SmsCodeType value.
        UPUserManagerImpl.getInstance(context).getSMSCode(context, username, isLoginOrReg, callback);
    }

    /**
     * 获取用户权限列表
     * @param context 上下文
     * @param callback 结果回调
     */
    public static void getUserPrivilegeList(Context context, UPUserCallback<List<UPUserPrivilege>> callback) {
        UPUserManagerImpl.getInstance(context).getUserPrivilegeList(context, callback);
    }

    /**
     * 获取用户权限订单列表
     * @param context 上下文
     * @param callback 结果回调
     */
    public static void getPrivilegeOrderList(Context context, UPUserCallback<List<UPUserPrivilegeOrder>> callback) {
        UPUserManagerImpl.getInstance(context).getPrivilegeOrderList(context, callback);
    }

    /**
     * 获取状态为待付款的订单数目
     * @param context 上下文
     * @param callback 结果回调
     */
    public static void getOrderListCountForWaitingPay(Context context, UPUserCallback<Integer> callback) {
        UPUserManagerImpl.getInstance(context).getOrderListCountForWaitingPay(context, callback);
    }

    /**
     * 获取投顾订单列表
     * @param context 上下文
     * @param type 订单类型，参见{@link AdvisorOrderType}
     * @param callback 订单列表回调
     */
    public static void getAdvisorOrderList(Context context, int type, UPUserCallback<List<UPUserAdvisorOrder>> callback) {
        // type is an AdvisorOrderType value. TYPE_WAITING_PAY is 1 and TYPE_COMPLETE is 2, so the
        // numbers do not follow declaration order.
        UPUserManagerImpl.getInstance(context).getAdvisorOrderList(context, type, callback);
    }

    /**
     * 刷新本地缓存的用户权限列表
     * @param context 上下文
     * @param callback 结果回调
     */
    public static void updatePrivilege(Context context, UPUserCallback<Void> callback) {
        UPUserManagerImpl.getInstance(context).updatePrivilege(context, callback);
    }

    /**
     * 获取风险评测信息
     */
    public static void getRiskEvaluating(Context context, UPUserCallback<UPUserRiskInfo> callback) {
        UPUserManagerImpl.getInstance(context).getRiskEvaluating(context, callback);
    }

    /**
     * 是否关注公众号
     * @param context 上下文
     * @param weixinNo 微信公众号编号
     * @param callback 结果回调
     */
    public static void isFollowWeChatPublic(Context context, String weixinNo, String openId, UPUserCallback<Boolean> callback) {
        UPUserManagerImpl.getInstance(context).isFollowWeChatPublic(context, weixinNo, openId, callback);
    }

    /**
     * 支付结果回调
     * @param context 上下文
     * @param orderId 订单号
     */
    public static void getPayCallBack(Context context, String orderId, UPUserCallback<UPPayCallBackInfo> callback) {
        UPUserManagerImpl.getInstance(context).getPayCallBack(context, orderId, callback);
    }

    /**
     * 用户登录 - 市场通用
     *
     * @param context 上下文
     * @param platformName 平台名称
     * @param loginToken 登录标识
     * @param channel 渠道号
     * @param accessToken access_token
     * @param nickName 用户昵称
     * @param desKey 加密密钥
     * @param callback 登录完成之后回调
     */
    public static void thirdChannelLogin(Context context, String platformName, String loginToken, String channel, String accessToken, String nickName, String desKey, UPUserCallback<UPUser> callback) {
        UPUserManagerImpl.getInstance(context).thirdChannelLogin(context, platformName, loginToken, channel, accessToken, nickName, desKey, callback);
    }

    /**
     * 用户登录 - 使用默认平台、渠道与密钥
     *
     * @param context 上下文
     * @param loginToken 登录标记
     * @param accessToken access_token
     * @param nickName 用户昵称
     * @param callback 登录完成之后回调
     */
    public static void thirdChannelLogin(Context context, String loginToken, String accessToken, String nickName, UPUserCallback<UPUser> callback) {
        // The constants fill the platformName, channel and desKey positions of the long overload.
        // Argument order there is platformName, loginToken, channel, accessToken, nickName,
        // desKey.
        UPUserManagerImpl.getInstance(context).thirdChannelLogin(context, THIRDLOGIN_KEY_PLATFORMNAME, loginToken, THIRDLOGIN_KEY_CHANNEL, accessToken, nickName, THIRDLOGIN_KEY_DESKEY, callback);
    }

    /**
     * 获取投顾订单列表的订单类型
     */
    public static class AdvisorOrderType {
        /**
         * 全部订单
         */
        public static final int TYPE_ALL = 0;
        /**
         * 已完成订单
         */
        public static final int TYPE_COMPLETE = 2;
        /**
         * 待支付订单
         */
        public static final int TYPE_WAITING_PAY = 1;
    }

    /**
     * 短信验证码类型
     */
    public static class SmsCodeType {
        /**
         * 绑定手机号
         */
        public static final int TYPE_BIND = 1;

        /**
         * 更换手机号
         */
        public static final int TYPE_CHANGE_BIND = 2;

        /**
         * 找回/重置密码
         */
        public static final int TYPE_FIND_PASSWORD = 3;

        /**
         * 注册
         */
        public static final int TYPE_REGISTER = 0;
    }
}
