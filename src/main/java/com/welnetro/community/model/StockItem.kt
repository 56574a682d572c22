/*
 * Holds a name, a Long next, a String sz and a Double zf.
 */
package com.welnetro.community.model

data class StockItem(val name:String,val next:Long,val sz:String,val zf:Double)
