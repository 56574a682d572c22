/*
 * Gson-mapped attribute definition, where SerializedName binds the snake_case JSON keys to
 * camelCase fields and values lists its AttrValue options.
 */
package com.welnetro.safe.model

import com.google.gson.annotations.SerializedName

data class Attr(
    val regex: String?,
    @SerializedName("error_remind") val errorRemind: String,
    @SerializedName("default_remind") val defaultRemind: String,
    @SerializedName("api_name") val apiName: String,
    val values: List<AttrValue>,
    val name: String,
    val type: Int,
    val required: Boolean
)
