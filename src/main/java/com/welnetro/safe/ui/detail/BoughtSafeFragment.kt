/*
 * Shows a plan's detail screen from a SafeDetail passed in the fragment arguments. The screen has
 * a horizontal row of protects, the chosen protect's items and final price, up to three feature
 * lines, and a pager of introduce, flows and faqs child fragments. The fragment must be built
 * through newInstance so the arguments hold the detail. onCreateView creates the binding and both
 * adapters before onViewCreated fills them and sets detail and selectedProtect, which the share
 * action and click handlers read. Buying opens a gene activity for a result, and an OK result
 * finishes the host activity.
 */
package com.welnetro.safe.ui.detail

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.welnetro.component.AutoMeasureLayoutManager
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.BasePagerAdapter
import com.welnetro.core.base.CoreFragment
import com.welnetro.core.utils.SpanUtils
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeBoughtSafeFragmentBinding
import com.welnetro.safe.model.Protect
import com.welnetro.safe.model.SafeDetail
import com.welnetro.safe.ui.consult.ConsultActivity
import com.welnetro.safe.ui.gene.RestrictGeneActivity
import com.welnetro.safe.ui.protect.ProtectDetailActivity
import com.welnetro.share.ShareInfo

class BoughtSafeFragment : CoreFragment() {
    private lateinit var binding: SafeBoughtSafeFragmentBinding
    private lateinit var detail: SafeDetail
    private lateinit var protectAdapter: ProtectAdapter
    private lateinit var protectItemAdapter: ProtectItemAdapter
    /**
     * Written only by refreshPrice. The buy and protect detail clicks read it, so it always
     * matches the protect whose items are on screen.
     */
    private lateinit var selectedProtect: Protect

    // Reads the detail straight from the fragment arguments.
    private fun argsDetail(): SafeDetail {
        return arguments!![ARGS_DETAIL] as SafeDetail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the share item is not shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.safe_share_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share) {
            // Builds the share from the loaded detail with type SAFE. Returning true marks the
            // selection as handled so it does not reach the superclass.
            ShareInfo.Builder(activity as AppCompatActivity)
                    .setId(detail.id)
                    .setTitle(detail.name)
                    .setContent(detail.shareMsg)
                    .setImage(detail.shareImage)
                    .setUrl(detail.shareLink)
                    .setShareType(ShareInfo.ShareType.SAFE)
                    .setShareWechatInfo(detail.shareWechatInfo)
                    .share()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.safe_bought_safe_fragment, container, false)
        // The protect row scrolls horizontally, while listProtectList keeps the layout manager set
        // in the layout.
        val horizontalManager = AutoMeasureLayoutManager(context)
        horizontalManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.listProtect.layoutManager = horizontalManager
        protectAdapter = ProtectAdapter(object : OnItemClickListener<Protect> {
            override fun onItemClick(item: Protect) {
                onProtectItemClick(item)
            }
        })
        protectItemAdapter = ProtectItemAdapter()
        binding.listProtect.adapter = protectAdapter
        binding.listProtectList.adapter = protectItemAdapter
        return binding.root
    }

    /**
     * Keeps the item list, the final price and selectedProtect in step for the tapped protect.
     */
    private fun onProtectItemClick(item: Protect) {
        protectItemAdapter.replace(item.items)
        refreshPrice(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolBar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        detail = arguments!![ARGS_DETAIL] as SafeDetail
        binding.detail = detail
        binding.executePendingBindings()

        // Each feature group is shown only when a feature exists at its index. For example, two
        // features reveal groups 1 and 2, group 3 keeps its layout visibility, and any features
        // past the third are ignored.
        if (detail.features.isNotEmpty()) {
            binding.feature1.text = detail.features[0]
            binding.featureGroup1.visibility = View.VISIBLE
        }
        if (detail.features.size > 1) {
            binding.feature2.text = detail.features[1]
            binding.featureGroup2.visibility = View.VISIBLE
        }
        if (detail.features.size > 2) {
            binding.feature3.text = detail.features[2]
            binding.featureGroup3.visibility = View.VISIBLE
        }
        protectAdapter.replace(detail.protects)
        // The first protect is preselected. An empty protects list makes the index 0 access throw
        // here.
        protectItemAdapter.replace(detail.protects[0].items)
        refreshPrice(detail.protects[0])

        // With three pages, a limit of 3 keeps every child fragment alive while switching tabs.
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = BasePagerAdapter(childFragmentManager, fragments(), titles())
        binding.tab.setupWithViewPager(binding.pager)

        binding.buy.setOnClickListener {
            RestrictGeneActivity.startForResult(this, detail.id, selectedProtect, REQUEST_CODE_GENE)
        }

        binding.protectDetail.setOnClickListener {
            ProtectDetailActivity.start(activity!!, selectedProtect)
        }

        binding.layoutTeacher.visibility = if (detail.teacher == null) View.GONE else View.VISIBLE
        // The formatted amount is followed directly by priceType.
        val price = "${getString(R.string.rmb, detail.price)}${detail.priceType}"
        binding.consult.setOnClickListener {
            ConsultActivity.start(this.context!!, detail.id)
        }
        // Passes the range from 1 up to price length plus 1 with 22. For a price of "199" that is
        // 1 to 4, the three characters after the first one.
        binding.price.text = SpanUtils.getSizeSpannableString(price, 1, detail.price.length + 1, 22)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 100 from RestrictGeneActivity closes the host
        // activity. Other results leave the screen open.
        if (requestCode == REQUEST_CODE_GENE && resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    private fun refreshPrice(item: Protect) {
        selectedProtect = item
        val price = getString(R.string.rmb, selectedProtect.price)
        // Passes the range 0 to 1 with 12, so only the first character of the formatted price is
        // affected.
        binding.finalPrice.text = SpanUtils.getSizeSpannableString(price, 0, 1, 12)
    }

    private fun fragments(): List<Fragment> {
        // Each child gets the detail read again from the arguments, so all three show the same
        // SafeDetail.
        return arrayListOf(IntroduceFragment.newInstance(argsDetail()),
                FlowsFragment.newInstance(argsDetail()),
                FaqsFragment.newInstance(argsDetail()))
    }

    private fun titles(): List<String> {
        // context!! throws when the fragment is detached. This is only reached from onViewCreated,
        // where a context exists.
        return this.context!!.resources.getStringArray(R.array.safe_detail_tabs).asList()
    }

    companion object {
        private const val ARGS_DETAIL = "args_detail"
        private const val REQUEST_CODE_GENE = 100
        fun newInstance(detail: SafeDetail): BoughtSafeFragment {
            val fragment = BoughtSafeFragment()
            val args = Bundle()
            // The detail is stored as a Parcelable under ARGS_DETAIL, and argsDetail and
            // onViewCreated read it back from that key.
            args.putParcelable(ARGS_DETAIL, detail)
            fragment.arguments = args
            return fragment
        }
    }
}
