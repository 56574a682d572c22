/*
 * One banner entry: image address and link address, parcelable.
 */
package com.welnetro.house.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Banner(val image: String, val url: String): Parcelable
