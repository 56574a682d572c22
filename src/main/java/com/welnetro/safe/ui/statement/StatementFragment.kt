/*
 * Shows a statement's HTML content and lets the user decline or accept it. newInstance stores the
 * StatementShow, a product id and the selected genes as arguments, and onViewCreated binds the
 * statement, loads its content into a WebView and wires both buttons. Declining opens
 * ConsultActivity and closes the host with RESULT_CANCELED. Accepting submits the statement and,
 * on success, opens InsuredAttrActivity; if that returns RESULT_OK, onActivityResult closes the
 * host with RESULT_OK as well.
 */
package com.welnetro.safe.ui.statement

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.core.base.CoreFragment
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.ToastUtils
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.databinding.SafeStatementFragmentBinding
import com.welnetro.safe.model.SelectedGene
import com.welnetro.safe.model.StatementShow
import com.welnetro.safe.ui.consult.ConsultActivity
import com.welnetro.safe.ui.insured.InsuredAttrActivity
import java.util.ArrayList

class StatementFragment : CoreFragment() {

    private lateinit var binding: SafeStatementFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.safe_statement_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val show = arguments!!.getParcelable<StatementShow>(ARGS_STATEMENT)
        binding.statement = show
        // Applies the statement to the views at once instead of on the next frame.
        binding.executePendingBindings()
        // Passing null for the base URL and the history URL loads the HTML with about:blank as its
        // base.
        binding.webView.loadDataWithBaseURL(null, show.content, "text/html; charset=utf-8", "UTF-8", null)
        // Declining does not report a result to this fragment; the host closes with
        // RESULT_CANCELED right after ConsultActivity is launched.
        binding.no.setOnClickListener {
            ConsultActivity.start(context!!)
            activity!!.setResult(Activity.RESULT_CANCELED)
            activity!!.finish()
        }
        binding.yes.setOnClickListener {
            // Falls back to -1 if no product id was stored.
            val productId = arguments!!.getInt(ARGS_PRODUCT_DI, -1)
            val list = arguments!!.getParcelableArrayList<SelectedGene>(ARGS_SELECTED_GENES)
            // Only a successful submit moves on. A failure shows the error message in a toast and
            // leaves the user on this screen.
            SafeApi.statementSubmit(show.id, productId, list, ResponseListener {
                InsuredAttrActivity.startForResult(this@StatementFragment, productId, REQUEST_CODE_INSURE_ATTR)
            }, FailureListener { e -> ToastUtils.showToast(e.message) })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other outcome, such as the user backing out of InsuredAttrActivity, keeps this
        // screen open.
        if (requestCode == REQUEST_CODE_INSURE_ATTR && resultCode == Activity.RESULT_OK) {
            // activity is null once the fragment is detached, and then nothing happens.
            activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }
    }

    companion object {
        private const val ARGS_STATEMENT = "args_statement"

        /**
         * Identifies the InsuredAttrActivity launch so that onActivityResult can match its reply.
         */
        private const val REQUEST_CODE_INSURE_ATTR = 100

        private const val ARGS_PRODUCT_DI = "args_product_id"
        private const val ARGS_SELECTED_GENES = "args_selected_genes"

        /**
         * Every value goes into the arguments Bundle, so onViewCreated and the accept handler read
         * them from there.
         */
        fun newInstance(statement: StatementShow, productId: Int, selectedGenes: ArrayList<SelectedGene>): StatementFragment {
            val fragment = StatementFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARGS_STATEMENT, statement)
            bundle.putInt(ARGS_PRODUCT_DI, productId)
            bundle.putParcelableArrayList(ARGS_SELECTED_GENES, selectedGenes)
            fragment.arguments = bundle
            return fragment
        }
    }
}
