/*
 * Has the same fields as StockItem, except that sz is a Double.
 */
package com.welnetro.community.model

data class SzInfo(val name:String,val next:Long,val sz: Double,val zf:Double)
