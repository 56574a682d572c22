/*
 * Holds one user's profile as read from JSON by Gson. Annotated properties take snake_case keys
 * such as has_mobile and vip_icon; all other properties match keys by their own names.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class UserHomePage(
    val gender: String,
    @SerializedName("has_mobile")
    val hasMobile: Boolean,
    @SerializedName("has_password")
    val hasPassword: Boolean,
    val id: String,
    @SerializedName("is_invalid")
    val isInvalid: Boolean,
    val level: Int,
    val mobile: String,
    val name: String,
    val photo: String,
    val qq: String,
    @SerializedName("vip_icon")
    val vipIcon: String,
    val weibo: String,
    val weixin: String
)
