/*
 * Wraps the JSON object parsed from the permission query response in a public field.
 */
package com.velrodor.investmentadviser.module;

import org.json.JSONObject;

/**
 * 用户权限查询结果
 */
public class UPUserAuth {
    /**
     * 服务器返回的权限数据
     */
    public JSONObject data;

    public UPUserAuth(JSONObject data) {
        this.data = data;
    }
}
