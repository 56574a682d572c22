/*
 * Defines answer-time options, each pairing an Int code with a display label, plus a reverse
 * lookup from a label to its entry.
 */
package com.welnetro.safe.model

enum class AnswerTime(val value: Int, val text: String) {
    // 接电话时间 枚举
    ANY_TIME(1, "随时"),
    WORKING_ON(2, "工作日 上班时间"),
    WORKING_OFF(3, "工作日 下班时间"),
    WEEKEND_MORNING(4, "周末上午"),
    WEEKEND_AFTERNOON(5, "周末下午")
}

fun String.generateAnswerTime(): AnswerTime {
    AnswerTime.values().forEach {
        if (it.text == this) {
            return it
        }
    }
    // Any label that matches no entry, including an empty one, yields ANY_TIME.
    return AnswerTime.ANY_TIME
}
