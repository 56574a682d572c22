/*
 * Shows a CarouselList as a carousel row on the channel index page. createDataBinding inflates the
 * row and sets up its banner once, including the click handler; bind stores the CarouselList on
 * the binding, passes its list to the banner as images and starts it. The click handler reads
 * binding.item when the click happens, so a recycled row acts on the list it was last bound to.
 */
package com.prinonix.kungfufinance.ui.channel.index.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.bean.CarouselList
import com.prinonix.kungfufinance.common.PicassoImageLoader
import com.prinonix.kungfufinance.databinding.ChannelIndexBannerItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.scheme.UrlHandler
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnBannerListener

/**
 * Description : banner
 */

class ChannelIndexBannerBinder(private val context: Context) : DataBoundViewBinder<CarouselList,
        ChannelIndexBannerItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ChannelIndexBannerItemBinding {
        val binding = DataBindingUtil.inflate<ChannelIndexBannerItemBinding>(inflater,
                R.layout.channel_index_banner_item, parent, false);
        binding.banner.setIndicatorGravity(7).setImageLoader(PicassoImageLoader()).setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(i: Int) {
                // Records the click as an analytics event before opening anything.
                MobclickAgent.onEvent(context, "banner_click")
                binding.item?.let {
                    // The banner passes the clicked page position, which indexes the same list
                    // given to setImages in bind; that entry's url goes to UrlHandler.
                    UrlHandler.handle(it.list!![i].url)
                }
            }
        })
        return binding
    }

    override fun bind(binding: ChannelIndexBannerItemBinding, item: CarouselList) {
        binding.item = item
        binding.banner.setImages(item.list)
        binding.banner.start()
    }
}
