package com.prinonix.kungfufinance.bean;

/**
 * 分析师的个人中心
 */

public class UserStarCenter {
}
