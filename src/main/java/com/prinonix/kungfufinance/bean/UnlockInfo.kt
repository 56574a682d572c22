/*
 * Holds an unlock record read by Gson, with the is_unlock key mapped to isUnlock.
 */
package com.prinonix.kungfufinance.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class UnlockInfo(val id: String, @SerializedName("is_unlock") val isUnlock: Boolean, val text: String): Parcelable
