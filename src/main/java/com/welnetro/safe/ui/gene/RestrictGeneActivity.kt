/*
 * Hosts the restrict-gene screen by fetching a RestrictGene through SafeApi.restrictGene and
 * showing it in a RestrictGeneFragment inside R.id.container. The fragment reports a changed
 * selection through refresh, which stores the list and the previous gene in fields and calls
 * request(). getData sends those fields along with the id and Protect read from the launch intent.
 * Results of activities started from inside are passed on to every attached fragment.
 */
package com.welnetro.safe.ui.gene

import android.content.Intent
import android.support.v4.app.Fragment
import com.welnetro.component.ui.LoadingActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.ToastUtils
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.model.Protect
import com.welnetro.safe.model.RestrictGene
import com.welnetro.safe.model.SelectedGene

class RestrictGeneActivity : LoadingActivity(), RefreshListener {
    /**
     * Empty until the first refresh, so the first getData sends an empty list and a null previous
     * gene.
     */
    private var selectedGenes: List<SelectedGene> = mutableListOf()
    private var selectedGene: SelectedGene? = null

    override fun getData(listener: ResponseListener, failureListener: FailureListener) {
        // -1 when the intent carries no id; startForResult always puts one.
        val id = intent.getIntExtra(ARGS_ID, -1)
        val protect = intent.getParcelableExtra<Protect>(ARGS_PROTECT)
        SafeApi.restrictGene(id, protect, selectedGenes, selectedGene, listener, failureListener)
    }

    override fun onResponse(response: ResponseData) {
        val restrictGene = JsonUtil.fromJson(response.response, RestrictGene::class.java)
        val fragment = RestrictGeneFragment.newInstance(restrictGene, this)
        // Each response replaces the shown fragment with a new one built from the fresh data;
        // commitAllowingStateLoss keeps the commit from throwing if state was already saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    fun callback(items: List<SelectedGene>, oldSelectedGene: SelectedGene?) {
        selectedGenes = items
        selectedGene = oldSelectedGene
        request()
    }

    override fun refresh(items: List<SelectedGene>, oldGene: SelectedGene?) {
        callback(items, oldGene)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        private const val ARGS_ID = "args_id"
        private const val ARGS_PROTECT = "args_protect"

        fun startForResult(
            fragment: Fragment,
            id: Int,
            protect: Protect,
            resultCode: Int
        ) {
            // When nobody is logged in, only a toast is shown and no activity starts.
            if (!UserInfo.getInstance().isLoggedIn) {
                ToastUtils.showToast(R.string.login_for_operate)
                return
            }
            Intent(fragment.context, RestrictGeneActivity::class.java).apply {
                putExtra(ARGS_ID, id)
                putExtra(ARGS_PROTECT, protect)
                fragment.startActivityForResult(this, resultCode)
            }
        }
    }
}
