package com.welnetro.core.model

import com.google.gson.annotations.SerializedName

/**
 * count     #今日答题人数
 * total     #有效答题人数
 * p_count   #猜了转盘人数
 * z_count   #猜了庄家人数
 * d_count   #猜了闲家人数
 * end_time  #下庄时间
 * date      #当前服务器时间
 */
data class Info1(
    val count:Int,
    @SerializedName("d_count") val dCount:Int,
    val date:String,
    @SerializedName("end_time") val endTime:String,
    @SerializedName("p_count") val pCount:Int,
    val total:Int,
    @SerializedName("z_count") val zCount:Int)
