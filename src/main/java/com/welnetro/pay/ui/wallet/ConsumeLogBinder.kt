/*
 * Fills one consume-log row. The timestamp is shown as a date only, and the sign of the money text
 * picks the income style.
 */
package com.welnetro.pay.ui.wallet

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.welnetro.component.binder.DataBoundViewBinder
import com.welnetro.core.utils.TimeUtils
import com.welnetro.pay.R
import com.welnetro.pay.databinding.PayConsumeLogItemBinding
import com.welnetro.pay.model.ConsumeLog

class ConsumeLogBinder : DataBoundViewBinder<ConsumeLog, PayConsumeLogItemBinding>() {
    override fun createDataBinding(inflater: LayoutInflater, parent: ViewGroup): PayConsumeLogItemBinding {
        return DataBindingUtil.inflate(inflater, R.layout.pay_consume_log_item, parent, false)
    }

    override fun bind(binding: PayConsumeLogItemBinding, item: ConsumeLog) {
        binding.time = TimeUtils.formatTimeStamp(item.time,"yyyy-MM-dd")
        // Income is judged from the text alone: "+20.00" gives true, while "-5.00" or an amount
        // without a sign gives false.
        binding.setIn(item.money.startsWith("+"))
        binding.item = item
    }
}
