/*
 * Describes one period: its label, a yyd_money amount and its income entries.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

/**
 * items is nullable and is null when the JSON omits it.
 */
data class PeriodItem(val period: String, @SerializedName("yyd_money") val yydMoney: Double,
                      val items: List<IncomeItem>?)
