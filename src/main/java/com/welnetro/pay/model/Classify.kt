/*
 * Pairs a name with an integer id.
 */
package com.welnetro.pay.model

data class Classify(val name:String, val id:Int)
