/*
 * One house item parsed from JSON; Gson maps the snake_case keys through SerializedName and the
 * rest by field name.
 */
package com.welnetro.house.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.Teacher

import kotlinx.android.parcel.Parcelize

/**
 * houseType and showType stay raw integers; the extensions in HouseIndexKt turn them into enums
 * with defaults.
 */
@Parcelize
data class House(
    val id: Int?,
    val name: String?,
    @SerializedName("house_type")
    val houseType: Int?,
    val increase: String?,
    val text: String?,
    @SerializedName("invest_money")
    val investMoney: String?,
    val image: String?,
    @SerializedName("big_image")
    val bigImage: String?,
    val link: String?,
    @SerializedName("show_type")
    val showType: Int?,
    val teacher: Teacher?,
    val text2: String
): Parcelable
