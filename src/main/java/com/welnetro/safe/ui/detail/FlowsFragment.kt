/*
 * Supplies the flow steps of a SafeDetail to BoughtChildFragment; newInstance stores the detail in
 * the arguments under args_detail.
 */
package com.welnetro.safe.ui.detail

import android.os.Bundle
import com.welnetro.safe.model.Introduce
import com.welnetro.safe.model.SafeDetail

class FlowsFragment : BoughtChildFragment() {

    /**
     * May be null when the detail carries no flows.
     */
    override fun getItems(detail: SafeDetail): MutableList<Introduce>? = detail.flows

    companion object {

        fun newInstance(detail: SafeDetail): FlowsFragment {
            val fragment = FlowsFragment()
            val bundle = Bundle()
            bundle.putParcelable("args_detail", detail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
