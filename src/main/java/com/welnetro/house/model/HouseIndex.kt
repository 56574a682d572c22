/*
 * Index reply: banner entries plus the groups of houses.
 */
package com.welnetro.house.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class HouseIndex(
    val banners: List<Banner>,
    val items: List<HouseGroup>
) : Parcelable
