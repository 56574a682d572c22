/*
 * Lists CoinPrice entries and tracks one selected price. Tapping a row stores its entry and
 * rebinds every row, and bind sets each row's select flag from the stored entry. No listener is
 * told about the tap.
 */
package com.welnetro.pay.ui.wallet

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.pay.R
import com.welnetro.pay.databinding.PayCoinPriceItemBinding
import com.welnetro.pay.model.CoinPrice

class CoinPriceAdapter : DataBoundListAdapter<CoinPrice, PayCoinPriceItemBinding>() {

    /**
     * This is null until the first tap or an outside assignment, so no row starts out selected.
     */
    var selectedPrice: CoinPrice? = null

    override fun createBinding(parent: ViewGroup?): PayCoinPriceItemBinding {
        val binding = DataBindingUtil.inflate<PayCoinPriceItemBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.pay_coin_price_item,
            parent,
            false
        )
        binding.root.setOnClickListener {
            binding.item?.let {
                selectedPrice = it
                notifyDataSetChanged()
            }
        }
        return binding
    }

    override fun bind(binding: PayCoinPriceItemBinding, item: CoinPrice) {
        binding.item = item

        // This is true only for the row whose entry equals (==) the stored one. When nothing is
        // stored, every row gets false.
        binding.select = if (selectedPrice != null) {
            item == selectedPrice
        } else false

    }

    override fun areItemsTheSame(oldItem: CoinPrice, newItem: CoinPrice): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CoinPrice, newItem: CoinPrice): Boolean {
        return oldItem.price == newItem.price
    }
}
