/*
 * Holds a single boolean named recharge.
 */
package com.welnetro.pay.model

data class Recharge(val recharge:Boolean)
