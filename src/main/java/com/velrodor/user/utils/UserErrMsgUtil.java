/*
 * Maps numeric error codes from user operations to localized messages taken from string resources.
 * Each method covers one flow (general, nickname change, login, register, account binding) and has
 * its own code table, so one number can mean different things in different methods. For example,
 * -1 means "nickname existed" for a rename but a parameter error for register and bind. Code
 * -90001 maps to the network-error message in every method.
 */
package com.velrodor.user.utils;

import android.content.Context;

import com.velrodor.sdk.R;

public class UserErrMsgUtil {

    /**
     * Several codes share one message; for example, four codes give "number registered". A code
     * that is not listed leaves resId at 0, so the caller's errMsg is returned as given.
     */
    public static String getErrMsgForCommon(Context context, int errCode, String errMsg) {
        int resId = 0;
        switch (errCode) {
            case -90001:
                resId = R.string.up_user_err_msg_network_error;
                break;
            case 10002:
            case 10010:
            case 10060:
            case -1108:
                resId = R.string.up_user_err_msg_number_registered;
                break;
            case 10003:
            case 10004:
            case -1101:
                resId = R.string.up_user_err_msg_number_invalid;
                break;
            case 10009:
                resId = R.string.up_user_err_msg_number_not_exist;
                break;
            case 10062:
                resId = R.string.up_user_err_msg_sms_code_reach_limit;
                break;
            case 10041:
                resId = R.string.up_user_err_msg_same_committed;
                break;
            case 10030:
                resId = R.string.up_user_err_msg_user_not_exist;
                break;
            case 10007:
                resId = R.string.up_user_err_msg_sms_code_expired;
                break;
            case 10052:
                resId = R.string.up_user_err_msg_sms_code_used;
                break;
            case 10021:
            case -1109:
                resId = R.string.up_user_err_msg_too_frequently;
                break;
            case 10023:
            case -1199:
                resId = R.string.up_user_err_msg_sms_code_error;
                break;
        }

        return (resId > 0) ? context.getString(resId) : errMsg;
    }

    public static String getErrMsgForModifyName(Context context, int errCode) {
        // Starting from a generic failure message means an unknown code still produces readable
        // text rather than nothing.
        int resId = R.string.up_user_err_msg_nickname_failed;
        if (errCode == -90001) {
            resId = R.string.up_user_err_msg_network_error;
        } else if (errCode == -1) {
            resId = R.string.up_user_err_msg_nickname_existed;
        }
        return context.getString(resId);
    }

    public static String getErrMsgForLogin(Context context, int errCode) {
        // Codes not listed fall back to the generic login-failed message; -3 gives the
        // account-error message and -100 the service-error message.
        int resId = R.string.up_user_err_msg_login_failed;
        if (errCode == -90001) {
            resId = R.string.up_user_err_msg_network_error;
        } else if (errCode == -3) {
            resId = R.string.up_user_err_msg_login_account_error;
        } else if (errCode == -100) {
            resId = R.string.up_user_err_msg_login_service_error;
        }
        return context.getString(resId);
    }

    public static String getErrMsgForRegister(Context context, int errCode) {
        // For -100, register reuses the login service-error text, and for -2 it reuses the
        // number-registered text.
        int resId = R.string.up_user_err_msg_register_error;
        if (errCode == -90001) {
            resId = R.string.up_user_err_msg_network_error;
        } else if (errCode == -1) {
            resId = R.string.up_user_err_msg_register_param_error;
        } else if (errCode == -2) {
            resId = R.string.up_user_err_msg_number_registered;
        } else if (errCode == -100) {
            resId = R.string.up_user_err_msg_login_service_error;
        }
        return context.getString(resId);
    }

    /**
     * The caller's defResId is the fallback for codes not listed. Codes -1 through -15 and -100
     * each have their own bind message.
     */
    public static String getErrMsgForBind(Context context, int errCode, int defResId) {
        int resId = defResId;
        if (errCode == -90001) {
            resId = R.string.up_user_err_msg_network_error;
        } else if (errCode == -1) {
            resId = R.string.up_user_bind_param_error;
        } else if (errCode == -2) {
            resId = R.string.up_user_bind_user_registered_error;
        } else if (errCode == -3) {
            resId = R.string.up_user_bind_user_exist_error;
        } else if (errCode == -4) {
            resId = R.string.up_user_bind_user_pwd_error;
        } else if (errCode == -5) {
            resId = R.string.up_user_bind_mobile_error;
        } else if (errCode == -6) {
            resId = R.string.up_user_bind_mobile_registered_error;
        } else if (errCode == -7) {
            resId = R.string.up_user_bind_open_registered_error;
        } else if (errCode == -8) {
            resId = R.string.up_user_bind_mobile_bind_error;
        } else if (errCode == -9) {
            resId = R.string.up_user_bind_user_bind_error;
        } else if (errCode == -10) {
            resId = R.string.up_user_bind_unregistered_error;
        } else if (errCode == -11) {
            resId = R.string.up_user_bind_open_bind_error;
        } else if (errCode == -12) {
            resId = R.string.up_user_bind_has_bind_open_error;
        } else if (errCode == -13) {
            resId = R.string.up_user_bind_unbind_open_error;
        } else if (errCode == -14) {
            resId = R.string.up_user_bind_only_bind_error;
        } else if (errCode == -15) {
            resId = R.string.up_user_bind_unbind_error;
        } else if (errCode == -100) {
            resId = R.string.up_user_bind_service_error;
        }
        // If defResId is zero or negative and the code is not listed, the result is an empty
        // string and no resource is looked up.
        return (resId > 0) ? context.getString(resId) : "";
    }
}
