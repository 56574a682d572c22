/*
 * Gson-mapped homework lists split into all, finished and unfinished, each under its own JSON key.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class HomeworkList(
    @SerializedName("all_items")
    val allItems: MutableList<Homework>,
    @SerializedName("finish_items")
    val finishedItems: MutableList<Homework>,
    @SerializedName("not_finish_items")
    val unfinishedItems: MutableList<Homework>
)
