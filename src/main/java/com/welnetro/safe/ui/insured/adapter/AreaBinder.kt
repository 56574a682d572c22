/*
 * Binds an area row of a form list. Each row has a choose button that opens an area picker over
 * the given area list. When the picker returns, the row's AttrWrapper gets a dash-joined code as
 * its value and a dash-joined name, and the button shows the name in black. The item listener is
 * then told about the change. bind only attaches the item, and the callback reads binding.item at
 * selection time, so a recycled row updates the item it holds at that moment.
 */
package com.welnetro.safe.ui.insured.adapter

import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeInsuredAreaItemBinding
import com.welnetro.safe.model.Area
import com.welnetro.safe.model.AttrWrapper
import com.welnetro.safe.ui.dialog.AreaSelectFragmentDialog

class AreaBinder(
        private val activity: AppCompatActivity,
        private val areas: List<Area>,
        onAreaSelectedListener: OnItemClickListener<AttrWrapper>
): DataBoundViewBinder<AttrWrapper, SafeInsuredAreaItemBinding>(onAreaSelectedListener) {

    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): SafeInsuredAreaItemBinding {
        val binding =
                DataBindingUtil.inflate<SafeInsuredAreaItemBinding>(inflater, R.layout.safe_insured_area_item, parent, false)
        binding.choose.setOnClickListener {
            AreaSelectFragmentDialog.newInstance(areas = areas as ArrayList<Area>).apply {
                setCallback(object: AreaSelectFragmentDialog.Callback{
                    override fun callback(province: Area?, city: Area?, county: Area?) {
                        binding.item?.apply {
                            // Worked example: province code 11, city 01 and no county give the
                            // value "11-01". A missing city or county is left out, and a null
                            // province adds nothing at the front.
                            var code = StringBuilder()
                                    .append(province?.code ?: "")
                            city?.code?.let { code.append("-$it") }
                            county?.code?.let { code.append("-$it") }
                            value = code.toString()
                            // The same variable is reused to join the names in the same way, and
                            // the result becomes the button text.
                            code = StringBuilder()
                                    .append(province?.name ?: "")
                            city?.name?.let { code.append("-$it") }
                            county?.name?.let { code.append("-$it") }
                            name = code.toString()
                            binding.choose.text = name
                            binding.choose.setTextColor(ContextCompat.getColor(activity!!, R.color.black))
                            onItemClickListener.onItemClick(this)
                        }
                    }
                })
            }.let { it.show(activity.supportFragmentManager, it.javaClass.simpleName) }
        }
        return binding
    }

    override fun bind(binding: SafeInsuredAreaItemBinding, item: AttrWrapper) {
        binding.item = item
    }


}
