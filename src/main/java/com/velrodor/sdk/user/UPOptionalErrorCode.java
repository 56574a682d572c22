/*
 * Result codes for UPOptionalOperateCallback: zero means success and negative values mean a kind
 * of failure.
 */
package com.velrodor.sdk.user;

public class UPOptionalErrorCode {
    public static final int ERR_CODE_SUCCESS = 0; //!< 成功

    public static final int ERR_CODE_FAILED = -1; //!< 失败

    public static final int ERR_CODE_MORE_THAN_LIMIT = -2; //!< 最大自选支持限制
}
