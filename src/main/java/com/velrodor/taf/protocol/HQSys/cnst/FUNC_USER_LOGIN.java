/*
 * Exposes one fixed string constant, "userLogin", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 用户登录接口
 */
public interface FUNC_USER_LOGIN {
    public static final String value = "userLogin";
}
