/*
 * Plain holder pairing a risk-assessment link with an int level.
 */
package com.velrodor.sdk.user.entity;

/**
 * 风险测评信息实体类
 */
public class UPUserRiskInfo {

    public String link;
    public int level;
}
