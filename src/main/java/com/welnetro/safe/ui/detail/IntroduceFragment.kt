/*
 * Supplies the introduce entries of a SafeDetail to BoughtChildFragment; newInstance stores the
 * detail in the arguments under args_detail.
 */
package com.welnetro.safe.ui.detail

import android.os.Bundle
import com.welnetro.safe.model.Introduce
import com.welnetro.safe.model.SafeDetail

class IntroduceFragment : BoughtChildFragment() {

    /**
     * May be null when the detail carries no introduce entries.
     */
    override fun getItems(detail: SafeDetail): MutableList<Introduce>? = detail.introduces

    companion object {

        fun newInstance(detail: SafeDetail): IntroduceFragment {
            val bundle = Bundle()
            bundle.putParcelable("args_detail", detail)
            val fragment = IntroduceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
