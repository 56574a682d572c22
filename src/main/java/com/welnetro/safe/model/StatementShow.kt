/*
 * Parcelable statement with its content and the labels of its two buttons, read by Gson from the
 * statement_id, no_button and yes_button keys.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StatementShow(
        @SerializedName("statement_id") val id: Int,
        @SerializedName("no_button") val noButton: String,
        @SerializedName("yes_button") val yesButton: String,
        val content: String
) : Parcelable
