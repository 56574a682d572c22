/*
 * Binds one Channel to a list row: createDataBinding runs once per row view and adds a click
 * handler that routes by channel kind, while bind runs for each item shown in that row and fills
 * in the price texts. The click handler reads the item stored on the binding at click time, so it
 * always follows the item bound last.
 */
package com.prinonix.kungfufinance.ui.channel

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.databinding.ChannelItemBinding
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.model.Channel
import com.welnetro.core.utils.MathUtil
import com.welnetro.core.utils.SpanUtils
import com.welnetro.router.Router

@Deprecated("已购版本：删除")
class ChannelViewBinder(private val context: Context) : DataBoundViewBinder<Channel, ChannelItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): ChannelItemBinding {
        val binding = DataBindingUtil.inflate<ChannelItemBinding>(inflater, R.layout.channel_item, parent, false)
        // The listener is attached once when the row is created. If no item has been bound yet, or
        // the item is neither big nor small, a click does nothing.
        binding.root.setOnClickListener {
            binding.item?.let {
                // isBigChannel is checked first, so a channel flagged as both big and small opens
                // the big-channel route.
                if (it.isBigChannel) {
                    Router.bigChannel(it.id)
                } else if (it.isSmallChannel) {
                    Router.smallChannel(it.id)
                }
            }
        }
        return binding
    }

    override fun bind(binding: ChannelItemBinding, item: Channel) {
        // A negative channelPrice means only the plain price is shown. The struck-through original
        // price is cleared first and set only in the other branch.
        binding.originalPrice.text = null
        if (item.channelPrice < 0) binding.price.text = context.getString(R.string.rmb, item.price)
        else {
            // The label is built in a fixed order: item.text, then channelPrice passed through
            // MathUtil.getPrice and the rmb format, then "/" and priceUnit only when isDisplayUnit
            // is true. For example, a unit of "month" ends the label with "/month".
            val price = StringBuilder().apply {
                append(item.text)
                append(context.getString(R.string.rmb, MathUtil.getPrice(item.channelPrice)))
                if (item.isDisplayUnit) {
                    append("/")
                    append(item.priceUnit)
                }
            }.toString()
            binding.price.text = price
            binding.originalPrice.text = SpanUtils.getStrikeSpannableString(context.getString(R.string.rmb, item.price))
        }
        // The item is stored on the binding so the click listener above can read it when the row
        // is tapped.
        binding.item = item
    }

}
