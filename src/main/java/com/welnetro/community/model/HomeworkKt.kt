/*
 * Extensions that find the HomeworkState whose code equals finishState by linear search.
 */
@file:JvmName("HomeworkKt")

package com.welnetro.community.model

fun Homework.generateState(): String? {
    val state = HomeworkState.values().firstOrNull { it.state == finishState }
    // An unmatched code, such as 5, gives null here and false from isFinished.
    return state?.title
}

fun Homework.isFinished(): Boolean {
    val state = HomeworkState.values().firstOrNull { it.state == finishState }
    return state == HomeworkState.FINISHED
}
