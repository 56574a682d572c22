/*
 * Parcelable tree of code and name nodes, where items holds the child areas and may be null.
 */
package com.welnetro.safe.model

import kotlinx.android.parcel.Parcelize

import android.os.Parcelable

@Parcelize
data class Area(var code: String, var name: String, var items: List<Area>?) : Parcelable
