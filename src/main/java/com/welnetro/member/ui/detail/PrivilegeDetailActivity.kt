/*
 * Base screen for one privilege's detail: onCreate builds the layout and a toolbar titled from the
 * intent, and each onResume fetches the detail again by the id in the intent. The fetch drives a
 * loading, success or error resource on the binding. On success it binds the parsed Privilege,
 * loads its HTML intro, and passes the raw response to the subclass's createAdapter to fill the
 * list. On failure it installs a retry callback that repeats the whole fetch.
 */
package com.welnetro.member.ui.detail

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.member.MemberApi
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberPrivilegeDetailActivityBinding
import com.welnetro.member.model.Privilege

abstract class PrivilegeDetailActivity : CoreActivity() {
    /**
     * Assigned in onCreate, which runs before onResume, so getDetail never sees it uninitialised.
     */
    lateinit var binding: MemberPrivilegeDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
                this, R.layout.member_privilege_detail_activity)
        binding.toolbar.title = intent.getStringExtra(ARGS_PRIVILEGE_TITLE)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * executePendingBindings after each resource change makes the loading, success or error state
     * appear at once rather than on the next frame.
     */
    internal fun getDetail() {
        binding.resource = Resource.loading()
        binding.executePendingBindings()
        // A missing id extra becomes -1 and is still sent to the API.
        val privilegeId = intent.getIntExtra(ARGS_PRIVILEGE_ID, -1)
        MemberApi.privilegeDetail(privilegeId,
                ResponseListener { response ->
                    val detail = JsonUtil.fromJson(response.response, Privilege::class.java)
                    binding.detail = detail
                    binding.resource = Resource.success()
                    binding.executePendingBindings()
                    createAdapter(response)
                    if (!TextUtils.isEmpty(detail.intro2)) {
                        // WebView.loadData reads the data as URL-encoded, so a raw % would start
                        // an escape and a raw # a fragment; escaping them keeps the HTML intact.
                        binding.webView.loadData(detail.intro2.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null)
                    }
                }, FailureListener { e ->
            binding.resource = Resource.error(e.message)
            binding.retryCallback = object : RetryCallback {
                override fun retry() {
                    getDetail()
                }
            }
            binding.executePendingBindings()
        })
    }

    /**
     * Because the fetch runs on every resume, returning to this screen reloads the detail and
     * rebuilds the list.
     */
    override fun onResume() {
        super.onResume()
        getDetail()
    }

    abstract fun createAdapter(response: ResponseData)

    companion object {
        const val ARGS_PRIVILEGE_ID = "args_privilege_id"
        const val ARGS_PRIVILEGE_TITLE = "args_privilege_title"
    }
}
