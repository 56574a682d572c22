/*
 * Renders a House as a plain list row whose tap opens the house link through Router.web.
 */
package com.welnetro.house.ui.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.house.R
import com.welnetro.house.databinding.HouseIndexNormalItemBinding
import com.welnetro.house.model.House
import com.welnetro.router.Router

class HouseIndexNormalBinder : DataBoundViewBinder<House, HouseIndexNormalItemBinding>() {
    override fun createDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HouseIndexNormalItemBinding {
        return DataBindingUtil.inflate<HouseIndexNormalItemBinding>(
            inflater,
            R.layout.house_index_normal_item,
            parent,
            false
        ).apply {
            // Set once per inflated row, this listener reads the item bound at click time, so
            // recycled rows open the right link. With no item bound, a tap is ignored.
            root.setOnClickListener {
                item?.let {
                    Router.web(it.link)
                }
            }
        }
    }

    override fun bind(binding: HouseIndexNormalItemBinding, item: House) {
        binding.item = item
    }
}
