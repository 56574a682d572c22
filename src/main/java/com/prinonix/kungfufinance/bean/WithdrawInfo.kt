package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

/**
 * 提现信息
 * @param invalidTakeMoneyTip 无法提现提示
 * @param mayTakeMoney 可提现金额
 * @param takeMoney 提现金额
 * @param tip 提现提示
 * @param weChatName 微信名称
 * @param minTakeMoney 最低提现金额
 */
data class WithdrawInfo(
        @SerializedName("invalid_take_money_tip") val invalidTakeMoneyTip: String,
        @SerializedName("may_take_money") val mayTakeMoney: String,
        @SerializedName("take_money")  val takeMoney: String,
        val tip: String,
        @SerializedName("weixin_name") val weChatName: String,
        @SerializedName("min_take_money") val minTakeMoney: String
)
