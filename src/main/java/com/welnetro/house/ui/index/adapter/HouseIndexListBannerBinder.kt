/*
 * Renders a House as a banner-style list row. Tapping the row passes the house link to UrlHandler
 * rather than to Router.web.
 */
package com.welnetro.house.ui.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.house.R
import com.welnetro.house.databinding.HouseIndexListBannelItemBinding
import com.welnetro.house.model.House

class HouseIndexListBannerBinder : DataBoundViewBinder<House, HouseIndexListBannelItemBinding>() {
    override fun createDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HouseIndexListBannelItemBinding {
        return DataBindingUtil.inflate<HouseIndexListBannelItemBinding>(
            inflater,
            R.layout.house_index_list_bannel_item,
            parent,
            false
        ).apply {
            // Attached once per inflated row, this listener reads binding.item at click time and
            // so follows rebinding. A null item means nothing is bound yet, and the tap is
            // ignored.
            root.setOnClickListener {
                item?.let {
                    UrlHandler.handle(it.link)
                }
            }
        }
    }

    /**
     * Only sets the layout variable, since click handling already lives in createDataBinding.
     */
    override fun bind(binding: HouseIndexListBannelItemBinding, item: House) {
        binding.item = item
    }
}
