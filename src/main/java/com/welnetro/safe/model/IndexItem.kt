/*
 * Holds one index listing entry that Gson fills from JSON and that Android can pass between
 * components as a Parcelable.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any added field is
 * carried as well.
 */
@Parcelize
data class IndexItem(
    val id : Int,
    val name : String?,
    val text : String?,
    val image : String?,
    @SerializedName("big_image")
    val bigImage : String?,
    val price : String?,
    @SerializedName("already_sold")
    val alreadySold : String?,
    @SerializedName("show_type")
    val showType : Int?,
    @SerializedName("price_type")
    val priceType : String?,
    val link : String?,
    val index : Int,
    @SerializedName("h5_url")
    val h5Url : String?

) : Parcelable
