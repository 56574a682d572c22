/*
 * Shows carousel banners as clickable cells, and a click hands the banner's url to UrlHandler.
 * List diffs match banners by id and redraw a banner when its image or url changes.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.Carousel
import com.prinonix.kungfufinance.databinding.ChannelIndexSmallBannerItemItemBinding
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.scheme.UrlHandler

class SmallBannerAdapter : DataBoundListAdapter<Carousel, ChannelIndexSmallBannerItemItemBinding>() {
    override fun createBinding(parent: ViewGroup?): ChannelIndexSmallBannerItemItemBinding {
        // parent must be non-null, because its context inflates the cell.
        val itemBinding = DataBindingUtil.inflate<ChannelIndexSmallBannerItemItemBinding>(LayoutInflater.from(parent!!.context), R.layout.channel_index_small_banner_item_item, parent, false)
        itemBinding.root.setOnClickListener {
            // The listener reads the binding's current item, so a recycled cell opens the banner
            // it was bound to last. Before bind it does nothing.
            itemBinding.item?.let {
                UrlHandler.handle(it.url)
            }
        }
        return itemBinding
    }

    override fun bind(binding: ChannelIndexSmallBannerItemItemBinding, item: Carousel) {
        binding.item = item
    }

    override fun areItemsTheSame(oldItem: Carousel, newItem: Carousel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Carousel, newItem: Carousel): Boolean {
        return oldItem.image == newItem.image && oldItem.url == newItem.url
    }
}
