/*
 * Gson reads a titled list of condition entries into this model.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class JoinConditionItems(
        @SerializedName("condition_items") val conditionItems: List<ConditionItem>,
        val title: String) {

    /**
     * Each entry is three strings, matched to JSON keys of the same name.
     */
    data class ConditionItem(val action: String, val text: String, val type: String)
}
