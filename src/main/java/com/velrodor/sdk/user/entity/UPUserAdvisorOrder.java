/*
 * Plain holder for an advisor order's fields, plus two negative int constants named as deadline
 * markers.
 */
package com.velrodor.sdk.user.entity;

public class UPUserAdvisorOrder {
    public static final int DEADLINE_FOREVER = -1;
    public static final int DEADLINE_UNKNOWN = -2;

    public String orderId;
    public String productName;
    public int status;
    public String createTime;
    public float price;
    public int deadline;
    public int tradeType;
    public int orderType;
}
