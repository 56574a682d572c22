/*
 * Deprecated binder that shows a CarouselList as a two-column grid of small banners.
 * createDataBinding attaches the grid layout manager and the item decoration once, so rebinding a
 * recycled row does not add decorations again. bind builds a new SmallBannerAdapter from the list
 * each time and swaps it in.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.CarouselList
import com.prinonix.kungfufinance.databinding.ChannelIndexSmallBannerItemBinding
import com.prinonix.kungfufinance.ui.channel.index.SmallBannerItemDecoration
import com.welnetro.component.AutoMeasureGridLayoutManager
import com.welnetro.component.binder.DataBoundViewBinder

@Deprecated("")
class ChannelIndexSmallBannerBinder(private val context: Context)
    : DataBoundViewBinder<CarouselList, ChannelIndexSmallBannerItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ChannelIndexSmallBannerItemBinding {
        val binding = DataBindingUtil.inflate<ChannelIndexSmallBannerItemBinding>(inflater,
                R.layout.channel_index_small_banner_item, parent, false)
        binding.list.layoutManager = AutoMeasureGridLayoutManager(context, 2)
        binding.list.addItemDecoration(SmallBannerItemDecoration())
        return binding
    }

    override fun bind(binding: ChannelIndexSmallBannerItemBinding, item: CarouselList) {
        // A new adapter on every bind means nothing carries over from the item the row showed
        // before.
        val adapter = SmallBannerAdapter()
        adapter.replace(item.list)
        binding.list.adapter = adapter
    }
}
