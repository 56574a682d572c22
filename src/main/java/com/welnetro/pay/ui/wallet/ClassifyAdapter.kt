/*
 * Shows Classify entries as selectable chips and keeps one selected entry. Tapping a row stores it
 * in selectedPrice, rebinds every row so the highlight moves, then passes the entry to the
 * listener. bind turns the selection into a filled or outlined background and white or grey text.
 */
package com.welnetro.pay.ui.wallet

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.drawable.Drawable
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.DataBoundListAdapter
import com.welnetro.pay.R
import com.welnetro.pay.databinding.ClassifyItemBinding
import com.welnetro.pay.model.Classify

class ClassifyAdapter(
    private val context: Context,
    private val listener: OnItemClickListener<Classify>
) : DataBoundListAdapter<Classify, ClassifyItemBinding>() {

    /**
     * Holds at most one entry, and null means no row is highlighted. It is a plain var, so setting
     * it from outside does not refresh any rows.
     */
    var selectedPrice: Classify? = null

    /**
     * The getter runs on every access, so each bind call fetches the drawable again instead of
     * reusing one stored value.
     */
    private val selectBackground: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_solid_20dp_primary)

    private val normalBackground: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.shape_rectangle_stroke_radius_20dp_666666)

    override fun createBinding(parent: ViewGroup?): ClassifyItemBinding {
        val binding =
            DataBindingUtil.inflate<ClassifyItemBinding>(
                LayoutInflater.from(parent!!.context),
                R.layout.classify_item,
                parent,
                false
            )

        // This is set once per created view and reads binding.item at click time, so a recycled
        // row reports the entry it now shows. notifyDataSetChanged rebinds every row, which
        // removes the highlight from the previous selection.
        binding.root.setOnClickListener {
            binding.item?.let {
                selectedPrice = it
                notifyDataSetChanged()

                listener.onItemClick(it)
            }
        }
        return binding
    }

    override fun bind(binding: ClassifyItemBinding, item: Classify) {
        binding.item = item

        val isSelect = if (selectedPrice != null) {
            // Uses ==, so selection follows Classify's equals.
            item == selectedPrice
        } else false

        binding.select = isSelect
        binding.name.background =
            if (isSelect) selectBackground else normalBackground

        binding.name.setTextColor(
            if (isSelect) ContextCompat.getColor(context,R.color.white) else ContextCompat.getColor(context,R.color.color_666666)
        )
    }

    override fun areItemsTheSame(oldItem: Classify, newItem: Classify): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Classify, newItem: Classify): Boolean {
        return oldItem.name == newItem.name
    }
}
