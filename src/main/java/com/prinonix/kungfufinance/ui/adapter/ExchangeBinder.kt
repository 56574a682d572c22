/*
 * Renders an Exchange row and runs that item's callback when the row layout is tapped.
 */
package com.prinonix.kungfufinance.ui.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.databinding.IndexExchangeItemBinding
import com.welnetro.component.binder.DataBoundViewBinder

/**
 * 已购版本：删除
 */
@Deprecated("已购版本：删除")
class ExchangeBinder: DataBoundViewBinder<Exchange, IndexExchangeItemBinding>() {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): IndexExchangeItemBinding {
        val binding = DataBindingUtil.inflate<IndexExchangeItemBinding>(inflater, R.layout.index_exchange_item, parent, false)
        // The listener is attached once per inflated binding and reads binding.item at click time,
        // so a recycled view calls whichever Exchange was bound last; a tap before any bind does
        // nothing.
        binding.layout.setOnClickListener {
            binding.item?.callback?.callback()
        }
        return binding
    }

    override fun bind(binding: IndexExchangeItemBinding, item: Exchange) {
        binding.item = item
    }
}
