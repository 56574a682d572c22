/*
 * Holds one consume log entry: money, id, time and action.
 */
package com.welnetro.pay.model

data class ConsumeLog(val money:String, val id: Int, val time:Long, val action:String)
