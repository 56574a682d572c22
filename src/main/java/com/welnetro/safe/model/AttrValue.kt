/*
 * Gson-mapped entry in an Attr's values list, where SerializedName binds the attribute_type and
 * control_value keys to camelCase fields.
 */
package com.welnetro.safe.model

import com.google.gson.annotations.SerializedName

data class AttrValue(
    val unit: String,
    val regex: String,
    @SerializedName("attribute_type") val attributeType: String,
    @SerializedName("control_value") val controlValue: String,
    val conditions: String,
    val value: String,
    val remind: String,
    val name: String
)
