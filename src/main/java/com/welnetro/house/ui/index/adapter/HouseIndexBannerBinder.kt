/*
 * Renders the index's banners as an auto-playing image carousel at the top of the house index.
 * Tapping a slide passes that slide's url to UrlHandler.
 */
package com.welnetro.house.ui.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.house.BannerLoader
import com.welnetro.house.R
import com.welnetro.house.databinding.HouseIndexBannerItemBinding
import com.welnetro.house.model.HouseIndex

class HouseIndexBannerBinder : DataBoundViewBinder<HouseIndex, HouseIndexBannerItemBinding>() {
    /**
     * One loader is shared by every banner this binder binds.
     */
    private val imageLoader = BannerLoader()
    override fun createDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HouseIndexBannerItemBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.house_index_banner_item,
            parent,
            false
        )
    }

    override fun bind(binding: HouseIndexBannerItemBinding, item: HouseIndex) {
        // The carousel is configured and started again on each bind, using the banner list of the
        // index bound now.
        binding.banner.setImages(item.banners).setImageLoader(imageLoader)
            .setIndicatorGravity(6).isAutoPlay(true)
            .setOnBannerListener {
                // it is the tapped slide's position, used as an index into the same banner list.
                UrlHandler.handle(item.banners[it].url)
            }.start()
    }
}
