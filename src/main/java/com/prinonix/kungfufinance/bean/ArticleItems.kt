/*
 * Wraps an Article with its id, type, type value and time; Gson binds the snake_case keys through
 * SerializedName.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class ArticleItems(val item: Article,
                        @SerializedName("item_id") val itemId: String,
                        @SerializedName("item_type") val itemType: Int,
                        @SerializedName("item_type_val") val itemTypeVal: String,
                        val time: String
)
