/*
 * Carries no data; an instance in the coupon list marks where the separator row goes.
 */
package com.welnetro.pay.ui.coupon;

class CouponDivider {
}
