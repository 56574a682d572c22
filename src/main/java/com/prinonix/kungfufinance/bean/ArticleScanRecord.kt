/*
 * One page of ArticleItems plus a has_next flag mapped by Gson.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class ArticleScanRecord(@SerializedName("has_next") val hasNext: Boolean,
                             val items: List<ArticleItems>

)
