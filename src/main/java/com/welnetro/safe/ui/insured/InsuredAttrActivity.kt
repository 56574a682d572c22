/*
 * Fetches insured attributes for one id and shows them in a fragment. The loading base class calls
 * getData to start the request and onResponse with the result. onResponse turns the response body
 * into a string and puts an InsuredAttrFragment built from it into the container.
 */
package com.welnetro.safe.ui.insured

import android.content.Intent
import android.support.v4.app.Fragment
import com.welnetro.component.ui.LoadingActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi

class InsuredAttrActivity: LoadingActivity() {
    companion object {
        private const val ARGS_ID = "args_id"

        fun startForResult(fragment: Fragment, id: Int, requestCode: Int){
            fragment.startActivityForResult(
                    Intent(fragment.context, InsuredAttrActivity::class.java).putExtra(ARGS_ID, id),
                    requestCode)
        }
    }

    override fun getData(listener: ResponseListener, failureListener: FailureListener) {
        // When the caller passed no id, -1 is sent instead.
        val id = intent.getIntExtra(ARGS_ID, -1)
        SafeApi.insuredAttr(id, listener, failureListener)
    }

    override fun onResponse(response: ResponseData) {
        val data = response.response.toString()
        supportFragmentManager.beginTransaction().replace(R.id.container, InsuredAttrFragment.newInstance(data)).commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each attached fragment gets the result, so a fragment that started another screen still
        // receives its reply.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

}
