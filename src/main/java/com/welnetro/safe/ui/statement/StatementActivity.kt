/*
 * Fetches a statement for a product and shows it in a StatementFragment. startForResult packs a
 * product id and the selected genes into the Intent. LoadingActivity then calls getData, which
 * sends them through SafeApi.statement. onResponse parses the JSON reply into a StatementShow and
 * hands it to a fragment placed in R.id.container, together with the same id and genes read again
 * from the Intent.
 */
package com.welnetro.safe.ui.statement

import android.content.Intent
import android.support.v4.app.Fragment
import com.welnetro.component.ui.LoadingActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.model.SelectedGene
import com.welnetro.safe.model.StatementShow

class StatementActivity : LoadingActivity() {

    override fun getData(listener: ResponseListener, failureListener: FailureListener) {
        // Falls back to -1 when no id was passed; the request is still sent.
        val id = intent.getIntExtra(ARGS_ID, -1)
        val genes: ArrayList<SelectedGene> = intent.getParcelableArrayListExtra(ARGS_GENES)
        SafeApi.statement(id, genes, listener, failureListener)
    }

    override fun onResponse(response: ResponseData) {

        val show = JsonUtil.fromJson(response.response, StatementShow::class.java)
        val id = intent.getIntExtra(ARGS_ID, -1)
        val genes: ArrayList<SelectedGene> = intent.getParcelableArrayListExtra(ARGS_GENES)
        val fragment = StatementFragment.newInstance(show, id, genes)
        // commitAllowingStateLoss lets the replace go through even if the reply arrives after the
        // activity's state was saved, though the transaction is then lost if the activity is
        // recreated.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    companion object {

        private const val ARGS_ID = "args_id"
        private const val ARGS_GENES = "args_genes"

        /**
         * Because the fragment starts the activity, the result comes back to that fragment's
         * onActivityResult with requestCode.
         */
        fun startForResult(fragment: Fragment, id: Int, genes: ArrayList<SelectedGene>, requestCode: Int) {
            val intent = Intent(fragment.context, StatementActivity::class.java)
            intent.putExtra(ARGS_ID, id)
            intent.putParcelableArrayListExtra(ARGS_GENES, genes)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
