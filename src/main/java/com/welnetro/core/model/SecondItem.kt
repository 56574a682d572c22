/*
 * Holds one item record read from JSON by Gson, where each @SerializedName maps a snake_case key
 * to a camelCase property; unannotated fields such as name, price and brief use their own property
 * names as keys.
 */
package com.welnetro.core.model

import com.google.gson.annotations.SerializedName

/**
 * Prices, counts and coupon values stay nullable strings, while itemId and itemType are read as
 * Ints and id stays a String.
 */
data class SecondItem(
    val id: String,
    @SerializedName("is_privilege")
    val isPrivilege: Boolean,
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("item_type")
    val itemType: Int,
    @SerializedName("market_price")
    val marketPrice: String?,
    val name: String?,
    val price: String?,
    @SerializedName("small_thumb")
    val smallThumb: String?,
    @SerializedName("score_count")
    val scoreCount: String?,
    @SerializedName("coupon_type")
    val couponType: String?,
    @SerializedName("coupon_type_value")
    val couponTypeValue: String?,
    @SerializedName("coupon_use_condition")
    val couponUseCondition: String?,
    @SerializedName("author_field")
    val authorField: String,
    @SerializedName("author_name")
    val authorName: String,
    val brief: String,
    @SerializedName("channel_type")
    val channelType: String
)
