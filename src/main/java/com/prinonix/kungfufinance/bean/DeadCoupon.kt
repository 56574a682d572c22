/*
 * Wraps a Coupon in a type distinct from EffectiveCoupon's identical wrapper.
 */
package com.prinonix.kungfufinance.bean

import com.welnetro.pay.model.Coupon

class DeadCoupon(val coupon: Coupon)
