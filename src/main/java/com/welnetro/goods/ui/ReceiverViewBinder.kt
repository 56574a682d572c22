/*
 * Binds a Receiver into a list row through data binding and reports row taps to the click
 * listener. The click handler is set once, at inflation. It reads the binding's current receiver,
 * so it follows whichever item bind assigned last.
 */
package com.welnetro.goods.ui

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.Receiver
import com.welnetro.goods.R
import com.welnetro.goods.databinding.GoodsReceiverItemBinding

class ReceiverViewBinder(private val context: Context,
                         onItemClickListener: OnItemClickListener<Receiver>) :
        DataBoundViewBinder<Receiver, GoodsReceiverItemBinding>(onItemClickListener) {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): GoodsReceiverItemBinding {
        val binding = DataBindingUtil.inflate<GoodsReceiverItemBinding>(inflater, R.layout.goods_receiver_item, parent, false)
        binding.root.setOnClickListener {
            onItemClickListener!!.onItemClick(binding.receiver)
        }
        return binding
    }

    override fun bind(binding: GoodsReceiverItemBinding, item: Receiver) {
        binding.receiver = item
        val address = context.getString(R.string.address_receiver, item.address)
        // The formatted address string has every @ removed before it is shown.
        binding.address.text = address.replace("@","")
    }
}
