/*
 * Shows Channel items with a rounded thumbnail and a struck-through price; a row click routes to a
 * big or small channel page by the item's type. The context passed in is used to format the price.
 */
package com.welnetro.member.ui.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.transform.RoundedCornersTransformation
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.core.model.Channel
import com.welnetro.core.utils.SpanUtils
import com.welnetro.core.utils.Util
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberChannelItemBinding
import com.welnetro.router.Router
import com.squareup.picasso.Picasso

class ChannelAdapter(private val context: Context) : DataBoundListAdapter<Channel, MemberChannelItemBinding>() {
    /**
     * A single 4dp rounded-corner transformation shared by every bound thumbnail.
     */
    private val transformation = RoundedCornersTransformation(Util.getInstance().dpToPx(4f))

    override fun createBinding(parent: ViewGroup?): MemberChannelItemBinding {
        val binding = DataBindingUtil.inflate<MemberChannelItemBinding>(LayoutInflater.from(parent!!.context),
                R.layout.member_channel_item, parent, false)
        binding.root.setOnClickListener {
            binding.item?.let {
                // Type 0 opens the big channel and 1 the small one; any other type, or a null
                // item, ignores the click.
                if (it.type == 0) {
                    Router.bigChannel(it.id)
                } else if (it.type == 1) {
                    Router.smallChannel(it.id)
                }
            }
        }
        return binding
    }

    override fun bind(binding: MemberChannelItemBinding, item: Channel) {
        binding.item = item
        // The price is first formatted with the rmb string resource, then wrapped in a
        // strike-through span.
        binding.originPrice.text = SpanUtils.getStrikeSpannableString(context.getString(R.string.rmb, item.price))
        Picasso.get().load(item.thumb).transform(transformation).into(binding.thumb)
    }

    override fun areItemsTheSame(oldItem: Channel?, newItem: Channel?): Boolean {
        return oldItem!!.id == newItem!!.id
    }

    override fun areContentsTheSame(oldItem: Channel?, newItem: Channel?): Boolean {
        // Only thumb and name are compared to decide whether a row needs rebinding.
        return oldItem!!.thumb == newItem!!.thumb && oldItem.name == newItem.name
    }
}
