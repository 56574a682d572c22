/*
 * Shows a list of Introduce items that a subclass picks out of a SafeDetail. onCreateView inflates
 * the binding and onViewCreated attaches the adapter. getData then reads the detail from the
 * fragment arguments and replaces the adapter's contents with the chosen items. Both fields are
 * lateinit, so getData must not run before onViewCreated.
 */
package com.welnetro.safe.ui.detail

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.core.base.LazyLoadFragment
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeIntroduceFragmentBinding
import com.welnetro.safe.model.Introduce
import com.welnetro.safe.model.SafeDetail

abstract class BoughtChildFragment : LazyLoadFragment() {

    companion object {
        const val ARGS_DETAIL = "args_detail"
    }

    private lateinit var binding: SafeIntroduceFragmentBinding
    private lateinit var adapter: BoughtChildFragmentAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout
                .safe_introduce_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BoughtChildFragmentAdapter()
        binding.list.adapter = adapter
    }

    override fun getData() {
        // Throws if the fragment has no arguments, or if the value under ARGS_DETAIL is missing or
        // is not a SafeDetail.
        val detail = arguments!![ARGS_DETAIL] as SafeDetail
        adapter.replace(getItems(detail))
    }

    /**
     * The result goes to replace unchanged, including a null.
     */
    abstract fun getItems(detail: SafeDetail): List<Introduce>?
}
