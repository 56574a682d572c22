package com.velrodor.sdk.user;

/**
 * code码错误情况说明
 */
public class UPUserErrorCode {
    /**
     * 成功
     */
    public static final int ERR_CODE_SUCCESS = 0;

    // 通用：
    /**
     * 参数有误
     */
    public static final int ERR_CODE_BIND_PARAM_ERROR = -1;
    /**
     * 用户已注册
     */
    public static final int ERR_CODE_BIND_USER_REGISTERED_ERROR = -2;
    /**
     * 微信已经绑定过用户
     */
    public static final int ERR_CODE_BIND_USER_EXIST_ERROR = -3;
    /**
     * 密码错误
     */
    public static final int ERR_CODE_BIND_USER_PWD_ERROR = -4;
    /**
     * 手机号码错误
     */
    public static final int ERR_CODE_BIND_MOBILE_ERROR = -5;
    /**
     * 该手机号码已被注册
     */
    public static final int ERR_CODE_BIND_MOBILE_REGISTERED_ERROR = -6;
    /**
     * 第三方已被绑定
     */
    public static final int ERR_CODE_BIND_OPEN_REGISTERED_ERROR = -7;
    /**
     * 手机号码已绑定其它第三方
     */
    public static final int ERR_CODE_BIND_MOBILE_BIND_ERROR = -8;
    /**
     * 该用户已绑定手机号码
     */
    public static final int ERR_CODE_BIND_USER_BIND_ERROR = -9;
    /**
     * 用户未注册，请先注册
     */
    public static final int ERR_CODE_BIND_UNREGISTERED_ERROR = -10;
    /**
     * 此微信号已绑定其他手机 号
     */
    public static final int ERR_CODE_BIND_OPEN_BIND_ERROR = -11;
    /**
     * 该openid已绑定其它账户
     */
    public static final int ERR_CODE_BIND_HAS_BIND_OPEN_ERROR = -12;
    /**
     * 用户尚未绑定openID
     */
    public static final int ERR_CODE_BIND_UNBIND_OPEN_ERROR = -13;
    /**
     * 该用户不存在,只能绑定
     */
    public static final int ERR_CODE_BIND_ONLY_BIND_ERROR = -14;
    /**
     * 未绑定微信
     */
    public static final int ERR_CODE_BIND_UNBIND_ERROR = -15;
    /**
     * 服务器内部错误
     */
    public static final int ERR_CODE_BIND_SERVICE_ERROR = -100;

    // 获取短信验证码 错误码
    /**
     * 系统错误
     */
    public static final int ERR_CODE_SMS_CODE_NUMBER_ERROR = -1101;
    /**
     * guid错误
     */
    public static final int ERR_CODE_SMS_CODE_GUID_ERROR = -1105;
    /**
     * IP鉴权错误
     */
    public static final int ERR_CODE_SMS_CODE_IP_ERROR = -1106;
    /**
     * 手机号码未注册
     */
    public static final int ERR_CODE_SMS_CODE_NUMBER_UNREGISTERED = -1107;
    /**
     * 手机号码已注册
     */
    public static final int ERR_CODE_SMS_CODE_NUMBER_REGISTERED = -1108;
    /**
     * 验证码请求频度非法
     */
    public static final int ERR_CODE_SMS_CODE_REQUEST_TOO_FREQUENT = -1109;
    /**
     * 验证码错误,验证码不存在
     */
    public static final int ERR_CODE_SMS_CODE_ERROR = -1199;

    // 昵称/签名 错误码
    /**
     * 昵称已经存在
     */
    public static final int ERR_CODE_MODIFY_NICKNAME_REPEAT = -1;

    /**
     * 用户注册时，参数错误
     */
    public static final int ERR_CODE_REGISTER_PARAM_ERROR = -1;

    /**
     * 用户注册时，手机号码已注册
     */
    public static final int ERR_CODE_REGISTER_NUMBER_REGISTERED = -2;

    /**
     * 用户注册时，后台服务错误
     */
    public static final int ERR_CODE_REGISTER_SERVICE_ERR = -100;

    /**
     * 用户登录时，账号错误
     */
    public static final int ERR_CODE_LOGIN_ACCOUNT_ERR = -3;

    /**
     * 用户登录时，后台服务错误
     */
    public static final int ERR_CODE_LOGIN_SERVICE_ERR = -100;

    /**
     * 修改密码时，原密码错误
     */
    public static final int ERR_CODE_CHANGE_PWD_OLD_PWD_ERROR = 10050;

    /**
     * 网络错误
     */
    public static final int ERR_CODE_NETWORK_ERR = -90001;

    /**
     * 内部错误
     */
    public static final int ERR_CODE_INTERNAL_ERR = -90002;

    /**
     * 用户没有登录
     */
    public static final int ERR_CODE_UNLOGINED = -90003;
}
