/*
 * Shows the items of a single Protect as a list. start packs the Protect into an Intent extra
 * under ARGS_PROTECT_DETAIL, and onCreate reads it back, fills a ProtectDetailAdapter with its
 * items and attaches that adapter to the list view. The layout's toolbar becomes the action bar,
 * with an up arrow.
 */
package com.welnetro.safe.ui.protect

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.welnetro.core.base.CoreActivity
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeProtectDetailActivityBinding
import com.welnetro.safe.model.Protect

class ProtectDetailActivity : CoreActivity() {

    private lateinit var binding: SafeProtectDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.safe_protect_detail_activity)
        setSupportActionBar(binding.toolbar)
        // supportActionBar is set by setSupportActionBar on the line above, so this call must come
        // after it.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Relies on start having put the extra; without it the result is null and protect.items
        // throws.
        val protect = intent.getParcelableExtra<Protect>(ARGS_PROTECT_DETAIL)
        val adapter = ProtectDetailAdapter()
        adapter.replace(protect.items)
        // The adapter is filled before it is attached, so the list shows the items on its first
        // layout.
        binding.list.adapter = adapter
    }

    companion object{
        private const val ARGS_PROTECT_DETAIL = "args_protect_detail"

        fun start(context: Context, protect: Protect) {
            val intent = Intent(context, ProtectDetailActivity::class.java)
            intent.putExtra(ARGS_PROTECT_DETAIL, protect)
            context.startActivity(intent)
        }
    }
}
