/*
 * Groups a VItem list with title and v strings, mapping the JSON key v_val to vVal.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class V0(
        val items: List<VItem>,
        val title: String,
        val v: String,
        @SerializedName(value = "v_val")
        val vVal: String)
