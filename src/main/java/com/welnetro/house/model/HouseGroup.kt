/*
 * One named group of House items, with its image and an integer state.
 */
package com.welnetro.house.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HouseGroup(
    val id: Int,
    val image: String,
    val name: String,
    val state: Int,
    val items: List<House>
) : Parcelable
