/*
 * Parcelable plan model that carries a price, a value and a list of ProtectItem entries; text
 * defaults to an empty string when left out of a constructor call.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Protect(
    val id: Int,
    val name: String,
    val price: String,
    val text: String? = "",
    val value: String,
    val items: List<ProtectItem>
) : Parcelable
