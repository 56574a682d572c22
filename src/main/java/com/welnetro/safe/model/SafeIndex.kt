/*
 * Parcelable summary holding total, in and out amounts as strings plus a list of IndexGroup, with
 * Gson reading the in_money and out_money keys.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SafeIndex(
        val total: String,
        @SerializedName("in_money") val inMoney: String,
        @SerializedName("out_money") val outMoney: String,
        val items: List<IndexGroup>
) : Parcelable
