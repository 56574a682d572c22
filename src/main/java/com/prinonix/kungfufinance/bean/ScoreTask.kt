/*
 * Gson model for score tasks: daily_tasks and new_tasks both hold DailyTask entries, and they and
 * sign_task may be null.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class ScoreTask(
        @SerializedName("daily_tasks") val dailyTasks: List<DailyTask>?,
        @SerializedName("integral_balance") val integralBalance: String,
        @SerializedName("new_tasks") val newTasks: List<DailyTask>?,
        @SerializedName("sign_task") val signTask: SignTask?,
        val status: Int,
        @SerializedName("x_name") val xName: String
)
