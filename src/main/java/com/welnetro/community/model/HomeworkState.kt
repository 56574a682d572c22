/*
 * Homework finish states, each pairing a numeric code with a display title.
 */
package com.welnetro.community.model

enum class HomeworkState(val state: Int, val title: String) {
    ALL(0, "全部"),
    FINISHED(1, "已完成"),
    UNFINISHED(2, "未完成")
}
