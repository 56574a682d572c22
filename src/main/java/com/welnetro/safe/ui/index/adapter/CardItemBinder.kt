/*
 * Inflates the card layout, hands each product to it through the binding's item variable, and
 * opens the product's link through UrlHandler on a tap.
 */
package com.welnetro.safe.ui.index.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeIndexCardItemBinding
import com.welnetro.safe.model.IndexItem

/**
 * An insurance product as a large card with its big image; a tap opens the product's link.
 */
class CardItemBinder(val context: Context) : DataBoundViewBinder<IndexItem, SafeIndexCardItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeIndexCardItemBinding {
        val binding = DataBindingUtil.inflate<SafeIndexCardItemBinding>(inflater, R.layout.safe_index_card_item, parent, false)
        binding.root.setOnClickListener {
            // The item is read at tap time, so a reused view opens the link of the product it
            // shows now. With no item or no link, the tap does nothing.
            binding.item?.link?.let { UrlHandler.handle(it) }
        }
        return binding
    }

    override fun bind(binding: SafeIndexCardItemBinding, item: IndexItem) {
        binding.item = item
    }
}
