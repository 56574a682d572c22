/*
 * Plain bean whose public fields hold the user values returned by channel login.
 */
package com.velrodor.investmentadviser.module;

/**
 * 渠道登录返回的用户数据
 */
public class UserData {
    public String cid;
    public String uid;
    public String rd;
    public String hqrights;
}
