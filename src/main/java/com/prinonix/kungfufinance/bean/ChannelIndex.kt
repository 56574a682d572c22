/*
 * Gson model of the channel index response, grouping the menu, banners, channel modules, an
 * updated module and book modules. The big channel, small channel and listen book sections each
 * pair one ModuleTitle-wrapped module with a list of further modules under the matching _next key,
 * and the updated module holds ChannelIndexUpdated entries.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.Channel
import com.welnetro.core.model.ContentBanner
import com.welnetro.core.model.ModuleTitle

/**
 * Every property is nullable, so a key missing from the JSON leaves its section null, and each one
 * must be checked before use.
 */
data class ChannelIndex(
        val menu: List<IndexMenu>?,
        @SerializedName("big_banner")
        val bigBanner: List<Carousel>?,
        @SerializedName("small_banner")
        val smallBanner: ModuleTitle<Carousel>?,
        @SerializedName("big_channels")
        val bigChannels: ModuleTitle<Channel>?,
        @SerializedName("big_channels_next")
        val bigChannelsNext: List<ModuleTitle<Channel>>?,
        @SerializedName("small_channels")
        val smallChannels: ModuleTitle<Channel>?,
        @SerializedName("small_channels_next")
        val smallChannelsNext: List<ModuleTitle<Channel>>?,
        val updated: ModuleTitle<ChannelIndexUpdated>?,
        @SerializedName("content_banner")
        val contentBanner: ContentBanner?,
        @SerializedName("listen_books")
        val listenBooks: ModuleTitle<Book>?,
        @SerializedName("listen_books_next")
        val listenBooksNext: List<ModuleTitle<Book>>?
)
