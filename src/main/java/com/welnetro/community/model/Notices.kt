/*
 * One page of notices, with a has_next flag from the JSON.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

/**
 * items is nullable, so readers must handle a missing list.
 */
data class Notices(
    @SerializedName("has_next") val hasNext: Boolean,
    val items: List<Notice>?)
