/*
 * Binds a BannerList to a carousel row: every bind feeds the list's items to the banner view,
 * turns on auto-play, sets a click handler and then starts it.
 */
package com.welnetro.member.ui.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberBannerListItemBinding
import com.welnetro.member.model.Banner
import com.welnetro.member.model.BannerList
import com.welnetro.member.ui.BannerImageLoader

class BannerListBinder : DataBoundViewBinder<BannerList, MemberBannerListItemBinding>() {
    /**
     * Shared by all rows this binder fills, since it holds no per-row state.
     */
    private val imageLoader = BannerImageLoader()

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): MemberBannerListItemBinding {
        return DataBindingUtil.inflate(inflater, R.layout.member_banner_list_item, parent, false)
    }

    override fun bind(binding: MemberBannerListItemBinding, item: BannerList) {
        // Clicks map the carousel position back into item.items to open that Banner's url.
        binding.banner.setImages(item.items).setImageLoader(imageLoader)
                .setIndicatorGravity(6)
                .isAutoPlay(true)
                .setOnBannerListener { position -> UrlHandler.handle((item.items[position] as Banner).url) }.start()
    }
}
