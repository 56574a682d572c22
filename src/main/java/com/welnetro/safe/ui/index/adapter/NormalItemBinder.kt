/*
 * Inflates the row layout, sets each product as the binding's item variable, and sends the
 * product's link to UrlHandler when the row is tapped.
 */
package com.welnetro.safe.ui.index.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.scheme.UrlHandler
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeIndexNormalItemBinding
import com.welnetro.safe.model.IndexItem

/**
 * An insurance product as a row with its small image; a tap opens the product's link.
 */
class NormalItemBinder(val context: Context) : DataBoundViewBinder<IndexItem, SafeIndexNormalItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeIndexNormalItemBinding {
        val binding = DataBindingUtil.inflate<SafeIndexNormalItemBinding>(inflater, R.layout.safe_index_normal_item, parent, false)
        binding.root.setOnClickListener {
            // The listener is added once per inflated view but reads binding.item when tapped, so
            // it follows whichever product the view is bound to. A null item or link is ignored.
            binding.item?.link?.let { UrlHandler.handle(it) }
        }
        return binding
    }

    override fun bind(binding: SafeIndexNormalItemBinding, item: IndexItem) {
        binding.item = item
    }
}
