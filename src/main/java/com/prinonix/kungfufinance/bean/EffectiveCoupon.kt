/*
 * Wraps a Coupon in a type distinct from DeadCoupon's identical wrapper.
 */
package com.prinonix.kungfufinance.bean

import com.welnetro.pay.model.Coupon

class EffectiveCoupon(val coupon: Coupon)
