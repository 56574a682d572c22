package com.prinonix.kungfufinance.pay.binder;

/**
 * 不可用券前的分节标题。
 */
public class InvalidCouponsHeader {
}
