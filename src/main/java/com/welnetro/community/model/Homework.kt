/*
 * Gson-mapped homework entry made Parcelable by @Parcelize so it can travel in Bundles or Intents.
 */
package com.welnetro.community.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Homework(
    val id: Int,
    @SerializedName("community_id")
    val communityId: Int?,
    @SerializedName("item_name")
    val name: String?,
    val content: String?,
    @SerializedName("finish_state")
    val finishState: Int,
    val work: String?,
    @SerializedName("answer_id")
    val answerId: Int = 0
) : Parcelable
