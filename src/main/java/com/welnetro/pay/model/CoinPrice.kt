/*
 * Pairs an integer id with an integer price.
 */
package com.welnetro.pay.model

data class CoinPrice(val id:Int, val price:Int)
