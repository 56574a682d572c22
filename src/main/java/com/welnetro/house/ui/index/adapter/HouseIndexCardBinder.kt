/*
 * Renders a House as a card row. Tapping the card opens the house link through Router.web, and
 * tapping the photo opens the user center for the house's teacher.
 */
package com.welnetro.house.ui.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.house.R
import com.welnetro.house.databinding.HouseIndexCardItemBinding
import com.welnetro.house.model.House
import com.welnetro.router.Router

class HouseIndexCardBinder : DataBoundViewBinder<House, HouseIndexCardItemBinding>() {
    override fun createDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HouseIndexCardItemBinding {
        return DataBindingUtil.inflate<HouseIndexCardItemBinding>(
            inflater,
            R.layout.house_index_card_item,
            parent,
            false
        ).apply {
            // Listeners are attached once, when the row is inflated, and read binding.item at
            // click time. So they act on the house bound last, and before any bind a tap does
            // nothing.
            root.setOnClickListener {
                item?.let {
                    Router.web(it.link)
                }
            }
            photo.setOnClickListener {
                item?.let {
                    // Uses the id of the teacher of the currently bound house.
                    Router.userCenter(
                        -1,
                        it.teacher!!.id
                    )
                }
            }
        }
    }

    override fun bind(binding: HouseIndexCardItemBinding, item: House) {
        binding.item = item
    }
}
