/*
 * Shows the introduction of one privilege. start puts the id and title into the intent, and
 * onCreate uses the title for the toolbar and then calls getDetail. getDetail fetches the
 * privilege by id through MemberApi, parses the JSON response into a Privilege, binds it, and
 * loads its intro2 HTML into a WebView. On failure it shows a toast with the error message.
 * getDetail has to run after binding is assigned, because its callback writes to binding.
 */
package com.welnetro.member.ui.detail

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.ToastUtils
import com.welnetro.member.MemberApi
import com.welnetro.member.R
import com.welnetro.member.databinding.MemberPrivilegeIntroActivityBinding
import com.welnetro.member.model.Privilege

class PrivilegeIntroActivity : CoreActivity() {

    companion object {
        /**
         * These keys link start to the reads in onCreate and getDetail, so both sides must use the
         * same constants.
         */
        private const val ARGS_PRIVILEGE_ID = "args_privilege_id"
        private const val ARGS_PRIVILEGE_TITLE = "args_privilege_title"

        fun start(context: Context, id: Int, title: String) {
            val intent = Intent(context, PrivilegeIntroActivity::class.java)
            intent.putExtra(ARGS_PRIVILEGE_ID, id)
            intent.putExtra(ARGS_PRIVILEGE_TITLE, title)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: MemberPrivilegeIntroActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.member_privilege_intro_activity)
        binding.toolbar.title = intent.getStringExtra(ARGS_PRIVILEGE_TITLE)
        setSupportActionBar(binding.toolbar)
        // This comes after setSupportActionBar, so supportActionBar is set by now and the non-null
        // assertion holds.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        getDetail()
    }

    private fun getDetail() {
        // If the extra is missing the id is -1, and it is passed to the API unchanged.
        val id = intent.getIntExtra(ARGS_PRIVILEGE_ID, -1)
        MemberApi.privilegeDetail(id, ResponseListener {
            val detail: Privilege = JsonUtil.fromJson(it.response, Privilege::class.java)
            binding.detail = detail
            if (!TextUtils.isEmpty(detail.intro2)) {
                // loadData treats the string as URL-encoded, so literal % and # are escaped. % is
                // replaced first so the %23 made for # is not escaped again: "50% #1" becomes
                // "50%25 %231".
                binding.webView.loadData(detail.intro2.replace("%", "%25").replace("#", "%23"), "text/html; charset=UTF-8", null)
            }
        }, FailureListener {
            ToastUtils.showToast(it.message)
        })
    }
}
