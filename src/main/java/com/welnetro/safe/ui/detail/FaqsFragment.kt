/*
 * Supplies the FAQ entries of a SafeDetail to BoughtChildFragment; newInstance stores the detail
 * in the arguments under args_detail.
 */
package com.welnetro.safe.ui.detail

import android.os.Bundle
import com.welnetro.safe.model.Introduce
import com.welnetro.safe.model.SafeDetail

class FaqsFragment: BoughtChildFragment() {

    /**
     * May be null when the detail carries no FAQs.
     */
    override fun getItems(detail: SafeDetail): MutableList<Introduce>? = detail.faqs

    companion object {

        fun newInstance(detail: SafeDetail): FaqsFragment {
            val fragment = FaqsFragment()
            val bundle = Bundle()
            bundle.putParcelable("args_detail", detail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
