package com.prinonix.kungfufinance.ui.download

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.databinding.DownloadModuleItemBinding
import com.welnetro.component.binder.DataBoundViewBinder

class DownloadModuleBinder : DataBoundViewBinder<DownloadModule, DownloadModuleItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): DownloadModuleItemBinding {
        // The click handler reads the bound item when clicked, so a reused row runs the callback
        // of the module it currently shows; a missing item or callback does nothing.
        DataBindingUtil.inflate<DownloadModuleItemBinding>(inflater, R.layout.download_module_item, parent, false).apply {
            seeAll.setOnClickListener {
                item?.run {
                    callback?.callback()
                }
            }
            return this
        }
    }

    override fun bind(binding: DownloadModuleItemBinding, item: DownloadModule) {
        // Header text and visibility come from the layout's binding expressions on item.
        binding.item = item
    }
}
