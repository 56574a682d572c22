/*
 * Models one configurable entry read from JSON by Gson, with snake_case keys mapped to properties
 * through @SerializedName.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Gene(
    @SerializedName("default_value")
    var defaultValue: String?,
    var items: List<GeneItem>?,
    var key: String,
    var name: String,
    @SerializedName("protect_item_id")
    var protectItemId: Int,
    var type: Int,
    @SerializedName("min_value")
    var minValue: String,
    @SerializedName("max_value")
    var maxValue: String
) : Parcelable
