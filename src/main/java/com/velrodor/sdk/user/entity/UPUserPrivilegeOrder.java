/*
 * Plain holder for a privilege-service order's fields, with long create and cancel times.
 */
package com.velrodor.sdk.user.entity;

/**
 * 权限服务订单
 */
public class UPUserPrivilegeOrder {

    public String orderId;
    public String productName;
    public int status;
    public long createTime;
    public float price;
    public int deadline;
    public long cancelTime;
    public String imageUrl;
}
