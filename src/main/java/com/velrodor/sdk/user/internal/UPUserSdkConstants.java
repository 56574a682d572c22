/*
 * Supplies the string keys used to pass arguments and return values through bundles, the service
 * endpoints for user, SMS, privilege, advisor, risk and third-party login calls, and a few module
 * privilege codes. Each endpoint prefix is picked once from UPUserConfig.ENV_TEST, choosing a test
 * host or a production host, and endpoints are built by joining a prefix with a fixed path. The
 * fields are package-private, so only classes in this package read them, as UPUserService does
 * through UPUserRequest.
 */
package com.velrodor.sdk.user.internal;

import com.velrodor.sdk.user.UPUserConfig;

public class UPUserSdkConstants {

    // return values
    static final String BUNDLE_KEY_RET_CODE = "ret_code";
    /**
     * All key values in this group are distinct, which matters because two keys with one value
     * would overwrite each other in the same bundle. Most are snake_case, but "desKey" and
     * "unionId" are camelCase, so the reading side must use these constants rather than retype the
     * strings.
     */
    static final String BUNDLE_KEY_RET_BOOLEAN = "boolean";
    static final String BUNDLE_KEY_RET_DATA = "data";
    static final String BUNDLE_KEY_RET_STR = "string";
    static final String BUNDLE_KEY_USER_ACCOUNT = "user_account";
    static final String BUNDLE_KEY_USER_PASSWORD = "user_password";
    static final String BUNDLE_KEY_CLIENT_TYPE = "client_type";
    static final String BUNDLE_KEY_CHANNEL = "channel";
    static final String BUNDLE_KEY_OLD_PASSWORD = "old_password";
    static final String BUNDLE_KEY_NEW_NICKNAME = "new_nickname";
    static final String BUNDLE_KEY_AVATAR = "avatar";
    static final String BUNDLE_KEY_FILE_PATH = "file_path";
    static final String BUNDLE_KEY_MOBILE = "mobile";
    static final String BUNDLE_KEY_SMS_CODE = "sms_code";
    static final String BUNDLE_KEY_SMS_OLD_MOBILE = "old_mobile";
    static final String BUNDLE_KEY_DESKEY = "desKey";
    static final String BUNDLE_KEY_THIRD_PARTY_PLATFORM_NAME = "platform_name";
    static final String BUNDLE_KEY_THIRD_PARTY_OPENID = "open_id";
    static final String BUNDLE_KEY_THIRD_PARTY_UNIONID = "unionId";
    static final String BUNDLE_KEY_NICKNAME = "nickname";
    static final String BUNDLE_KEY_USER_INFO = "user_info";

    /**
     * Every URL here is a static final value computed when this nested class is initialized and
     * never recomputed. The environment flag is therefore read once at that point.
     */
    static class UPUserURL {

        /**
         * Used in this file only by URL_RISK_QUERY. That path ends in a slash so the caller can
         * append a user id directly.
         */
        static final String PRE_URL_SSO = UPUserConfig.ENV_TEST ? "http://ssoapi.test-a.example" : "https://ssoapi.product.example";

        /**
         * Prefix for the user-info, nickname and head-image endpoints. In production
         * PRE_URL_MODIFY_PASSWORD resolves to this same host, while in test it points to a
         * different one.
         */
        static final String PRE_URL_USER_INFO = UPUserConfig.ENV_TEST ? "http://app.test-b.example" : "https://app.product.example";

        /**
         * Prefix for the SMS code, code validation, phone binding and password reset endpoints.
         */
        static final String PRE_URL_R2 = UPUserConfig.ENV_TEST ? "http://crm.test-a.example" : "https://r2.product.example";

        /**
         * In production this is the same host as PRE_URL_R2, so privilege calls and SMS or phone
         * calls only reach different hosts in the test environment. URL_PRIVILEGE_ORDER_LIST
         * repeats this same host choice inline instead of reusing the constant.
         */
        static final String PRE_URL_RIGHT = UPUserConfig.ENV_TEST ? "http://r2.test-b.example" : "https://r2.product.example";

        /**
         * Unlike the other prefixes, this one already ends in a path segment. URL_GET_SMS_CODE
         * therefore becomes that login path followed by its own script path.
         */
        static final String PRE_URL_LOGIN = UPUserConfig.ENV_TEST ? "http://userweb.test-a.example/login" : "https://r2.main.example/login";

        /**
         * Shared by the advisor rights, advisor order and advisor order count endpoints.
         */
        static final String PRE_URL_TOUGU = UPUserConfig.ENV_TEST ? "http://etgapi.test-a.example" : "https://api.advisor.example";

        /**
         * 获取用户信息
         */
        static final String URL_GET_USER_INFO = PRE_URL_USER_INFO + "/uc/UserCenter/GetUserInfo.cspx";
        /**
         * 修改密码原始URL前缀
         */
        static final String PRE_URL_MODIFY_PASSWORD = UPUserConfig.ENV_TEST ? "http://os.test-a.example" : "https://app.product.example";
        /**
         * 修改昵称
         */
        static final String URL_MODIFY_NICKNAME = PRE_URL_USER_INFO + "/uc/UserCenter/UpdateNickName.cspx";
        /**
         * 上传头像
         */
        static final String URL_UPLOAD_HEAD_IMG = PRE_URL_USER_INFO + "/uc/UserCenter/UploadHeadimg.ashx";
        /**
         * 修改头像
         */
        static final String URL_MODIFY_HEAD_IMG = PRE_URL_USER_INFO + "/uc/UserCenter/UpdateHeadPic.cspx";
        /**
         * 修改密码
         */
        static final String URL_MODIFY_PASSWORD = PRE_URL_MODIFY_PASSWORD + "/os_service/modifypassword";
        /**
         * 发送手机验证码
         */
        static final String URL_SEND_SMS_CODE = PRE_URL_R2 + "/SoftUserService.svc/GetNumberCode";
        /**
         * 验证手机验证码是否有效
         */
        static final String URL_VALIDATE_CODE = PRE_URL_R2 + "/SoftUserService.svc/ConfirmCode";
        /**
         * 更改绑定手机号
         */
        static final String URL_BIND_PHONE_CHANGE = PRE_URL_R2 + "/SoftUserService.svc/UpdateMobile";
        /**
         * 绑定手机号
         */
        static final String URL_BIND_PHONE = PRE_URL_R2 + "/SoftUserService.svc/MobileBind";
        /**
         * 重置密码
         */
        static final String URL_RESET_PWD = PRE_URL_R2 + "/SoftUserService.svc/ResetPassWord";
        /**
         * 发送手机验证码
         */
        static final String URL_GET_SMS_CODE = PRE_URL_LOGIN + "/scgi/get_phone_code";
        /**
         * 权限接口地址(未登录)
         */
        static final String URL_RIGHT_UNLOGIN = PRE_URL_RIGHT + "/ModuleService.svc/AppModuleList";
        /**
         * 权限接口地址(已登录)
         */
        static final String URL_RIGHT_LOGIN = PRE_URL_RIGHT + "/ModuleService.svc/AppUserModule";
        /**
         * 投顾权限信息
         */
        static final String URL_ADVISOR_RIGHTS = PRE_URL_TOUGU + "/userInfo/checkPermission";
        /**
         * 投顾订单信息
         */
        static final String URL_ADVISOR_ORDER = PRE_URL_TOUGU + "/userInfo/order";
        /**
         * 软件权限接口信息
         */
        static final String URL_PRIVILEGE_ORDER_LIST = (UPUserConfig.ENV_TEST ? "http://r2.test-b.example" : "https://r2.product.example") + "/ProductService.svc/GetSoftOrderListV2";
        /**
         * 查询投顾订单数量
         */
        static final String URL_ADVISOR_ORDER_COUNT = PRE_URL_TOUGU + "/userInfo/orderCount";
        /**
         * 查询风险测评
         */
        static final String URL_RISK_QUERY = PRE_URL_SSO + "/ssodb/uid/";
        /**
         * 三方渠道登录
         */
        static final String URL_THIRD_CHANNEL_SSO_LOGIN = UPUserConfig.ENV_TEST ? "http://tlogin.test-b.example/t_comm_login" : "https://tlogin.main.example/t_comm_login";
    }

    // Module code
    static final String PRIVILEGE_SUPER_L2 = "301";
    /**
     * Module codes are kept as strings so they can be compared directly with the string codes
     * carried by privilege data, such as the set built in UPUserService.getAdvisorPrivileges.
     */
    static final String PRIVILEGE_XS = "2095";
    static final String PRIVILEGE_VIP = "9999";        // VIP会员权限码
    static final String PRIVILEGE_MOBILE_L2 = "303";   // 移动L2行情
}
