/*
 * Describes one daily task as Gson reads it, with SerializedName mapping the snake_case JSON keys
 * onto camelCase fields.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

/**
 * Progress is given both as counts and as a flag: finishedNum 2 with canFinishNum 3 leaves one
 * completion, and isFinished stays false until all are done.
 */
data class DailyTask(
    val action: String,
    // 可完成任务数量
    @SerializedName("can_finish_num")
    val canFinishNum: Int,
    // 已完成任务数量
    @SerializedName("finished_num")
    val finishedNum: Int,
    // 任务图片
    val icon: String,
    // 任务 id
    val id: String,
    // 完成状态全部完成 true，否则 false
    @SerializedName("is_finished")
    val isFinished: Boolean,
    // 是否展示可完成任务数量
    @SerializedName("is_show_finished_num")
    val isShowFinishedNum: Boolean,
    // 任务名称，用来展示
    val name: String,
    val rank: Int,
    // 任务跳转链接
    @SerializedName("task_link_url")
    val taskLinkUrl: String,
    val type: String,
    @SerializedName("type_value")
    val typeValue: String,
    @SerializedName("is_receive")
    val isReceive: Boolean

)
