/*
 * Renders each ProtectItem as a safe_protect_detail_item row. The item's description is treated as
 * HTML and turned into styled text for the desc view, and then the item itself is bound to the
 * layout.
 */
package com.welnetro.safe.ui.protect

import android.databinding.DataBindingUtil
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeProtectDetailItemBinding
import com.welnetro.safe.model.ProtectItem

class ProtectDetailAdapter : DataBoundListAdapter<ProtectItem, SafeProtectDetailItemBinding>() {

    override fun createBinding(parent: ViewGroup?): SafeProtectDetailItemBinding {
        // parent!! means a null parent throws a NullPointerException here instead of reaching the
        // inflater.
        return DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.safe_protect_detail_item, parent, false)
    }

    override fun areItemsTheSame(oldItem: ProtectItem?, newItem: ProtectItem?): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ProtectItem?, newItem: ProtectItem?): Boolean {
        return false
    }

    override fun bind(binding: SafeProtectDetailItemBinding, item: ProtectItem) {
        val desc = binding.desc
        // The Html.fromHtml overload that takes a mode flag exists only from API 24 (N). Older
        // devices use the single-argument form, which parses the same way as
        // FROM_HTML_MODE_LEGACY.
        desc.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(item.description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(item.description)
        }
        // The item is bound after desc has been given its HTML-derived text.
        binding.item = item
    }
}
