/*
 * Renders a HouseGroup header row by inflating house_group_item with data binding. It sets the
 * group as the layout's item variable, which the layout's expressions read.
 */
package com.welnetro.house.ui.index.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.house.R
import com.welnetro.house.databinding.HouseGroupItemBinding
import com.welnetro.house.model.HouseGroup

class HouseGroupBinder : DataBoundViewBinder<HouseGroup, HouseGroupItemBinding>() {
    override fun createDataBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HouseGroupItemBinding {
        // attachToParent is false, so the list adds the row itself.
        return DataBindingUtil.inflate(
            inflater,
            R.layout.house_group_item,
            parent,
            false
        )
    }

    /**
     * Rebinding only swaps the item variable, so a recycled row shows the new group.
     */
    override fun bind(binding: HouseGroupItemBinding, item: HouseGroup) {
        binding.item = item
    }
}
