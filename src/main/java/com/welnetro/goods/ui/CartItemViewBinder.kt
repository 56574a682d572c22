/*
 * Inflates the cart item layout through data binding and sets each CartItem as the binding's item
 * variable, so the layout does the display work.
 */
package com.welnetro.goods.ui

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.model.CartItem
import com.welnetro.goods.R
import com.welnetro.goods.databinding.GoodsCartItemItemBinding

class CartItemViewBinder : DataBoundViewBinder<CartItem, GoodsCartItemItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): GoodsCartItemItemBinding {
        // attachToParent is false so the list can attach the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.goods_cart_item_item, parent, false)
    }

    override fun bind(binding: GoodsCartItemItemBinding, item: CartItem) {
        binding.item = item
    }
}
