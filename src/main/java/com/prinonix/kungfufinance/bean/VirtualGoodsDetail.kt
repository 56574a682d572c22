/*
 * Holds the detail of one virtual goods item as parsed by Gson, with snake_case JSON keys mapped
 * onto camelCase properties through SerializedName, while unannotated properties match their JSON
 * keys by name.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.Receiver

/**
 * Only largeThumb, noBuyTips, images and receiver are declared nullable, so callers must handle
 * their absence.
 */
data class VirtualGoodsDetail(
        val price: Int,
        val state: Int,
        val id: String,
        val status: Int,
        val name: String,
        val detail: String,
        @SerializedName("x_name")
        val xName: String,
        @SerializedName("is_buy")
        val isBuy: Boolean,
        @SerializedName("item_id")
        val itemId: String,
        @SerializedName("store_count")
        val storeCount: Int,
        @SerializedName("market_price")
        val marketPrice: Int,
        @SerializedName("large_thumb")
        val largeThumb: String?,
        @SerializedName("user_rank_wallet")
        val userRankWallet: Int,
        @SerializedName("is_privilege")
        val isPrivilege: Boolean,
        @SerializedName("no_buy_tips")
        val noBuyTips: String?,
        val images: List<String>?,
        val receiver: Receiver?
)
