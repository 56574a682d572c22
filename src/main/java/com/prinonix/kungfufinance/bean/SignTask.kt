/*
 * Models sign-in task data, with Gson mapping snake_case JSON keys onto camelCase properties
 * through SerializedName.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

/**
 * Only days is declared nullable here.
 */
data class SignTask(
    val days: List<Day>?,
    val rules: String,
    @SerializedName("sign_alert_introduce")
    val signAlertIntroduce: String,
    @SerializedName("sign_alert_switch")
    val signAlertSwitch: Boolean,
    @SerializedName("sign_days")
    val signDays: String,
    @SerializedName("sign_result")
    val signResult: String
)
