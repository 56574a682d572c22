/*
 * Supplies ContentBanner rows to DataBoundViewBinder. createDataBinding inflates the banner layout
 * and wires its click once per view, and bind later only swaps the bound item, so one view can be
 * rebound many times.
 */
package com.welnetro.component.binder

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welnetro.component.R
import com.welnetro.component.databinding.ContentBannerItemBinding
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.ContentBanner

class ContentBannerBinder(onItemClickListener: OnItemClickListener<ContentBanner>)
    : DataBoundViewBinder<ContentBanner, ContentBannerItemBinding>(onItemClickListener) {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ContentBannerItemBinding {
        val binding = DataBindingUtil.inflate<ContentBannerItemBinding>(
                inflater, R.layout.content_banner_item, parent, false
        )
        // The handler reads binding.item at tap time, not at creation, so after rebinding it
        // reports the banner the view currently shows.
        binding.root.setOnClickListener { onItemClickListener.onItemClick(binding.item) }
        return binding
    }

    override fun bind(binding: ContentBannerItemBinding, item: ContentBanner) {
        binding.item = item
    }


}
