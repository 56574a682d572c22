/*
 * Shows an order passed in by newInstance, which stores the OrderDetail as a parcelable argument.
 * onViewCreated reads it back and spreads it over the bound layout, two lists, a two-tab pager and
 * two buttons. The refund button asks SafeApi.insureSurrender to surrender the policy by its
 * number, and closes the host activity once the request succeeds.
 */
package com.welnetro.safe.ui.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.core.base.BasePagerAdapter
import com.welnetro.core.base.CoreFragment
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.ToastUtils
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.databinding.SafeOrderDetailFragmentBinding
import com.welnetro.safe.model.OrderDetail
import com.welnetro.safe.ui.detail.BoughtChildFragmentAdapter
import com.welnetro.safe.ui.order.adapter.SafeOrderDetailProtectAdapter

/**
 * One insurance order: its state, dates and price, the protections, the claim flow, and the
 * applicant and insured persons in two tabs.
 */
class OrderDetailFragment : CoreFragment() {

    private lateinit var binding: SafeOrderDetailFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.safe_order_detail_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment made without newInstance, or with no detail in its arguments, throws here.
        // The host must also be an AppCompatActivity for the casts below.
        val detail = arguments!!.getParcelable<OrderDetail>(ARGS_DETAIL)!!
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.detail = detail

        val protectAdapter = SafeOrderDetailProtectAdapter()
        binding.listProtect.adapter = protectAdapter
        protectAdapter.replace(detail.projects)

        val flowAdapter = BoughtChildFragmentAdapter()
        binding.listFlow.adapter = flowAdapter
        flowAdapter.replace(detail.flows)

        // Each person list is copied into a new ArrayList. The tab titles below are in the same
        // order: applicant first, then insured.
        val fragments = listOf(OrderDetailPersonFragment.newInstance(ArrayList(detail.applicant)),
                OrderDetailPersonFragment.newInstance(ArrayList(detail.insurant)))
        binding.pager.adapter = BasePagerAdapter(childFragmentManager, fragments,
                listOf(getString(R.string.safe_applicant_info), getString(R.string.safe_insurant_info)))
        binding.tab.setupWithViewPager(binding.pager)

        binding.copy.setOnClickListener {
            val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.primaryClip = ClipData.newPlainText(null, detail.insureNum)
            ToastUtils.showToast(R.string.safe_copied)
        }
        binding.refund.setOnClickListener {
            SafeApi.insureSurrender(detail.insureNum, ResponseListener {
                ToastUtils.showToast(R.string.safe_refund_submitted)
                // activity is null if the fragment was detached before the reply came, and then
                // nothing is closed. A failure only shows the error message and leaves the page
                // open.
                activity?.finish()
            }, FailureListener {
                ToastUtils.showToast(it.message)
            })
        }
    }

    companion object {
        private const val ARGS_DETAIL = "args_detail"

        /**
         * The detail travels as a parcelable in the arguments, so it is there again when the
         * fragment is recreated.
         */
        fun newInstance(detail: OrderDetail): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_DETAIL, detail)
            fragment.arguments = bundle
            return fragment
        }
    }
}
