/*
 * Shows the outcome of a payment, chosen by a boolean intent extra, and then refreshes the cached
 * user from the server. start puts the flag into the intent. onCreate keeps the layout's default
 * image and text unless the flag is false. The see-order button opens the order screen through
 * Router.
 */
package com.welnetro.goods.ui

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.user.User
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.JsonUtil
import com.welnetro.goods.GoodsAPi
import com.welnetro.goods.R
import com.welnetro.goods.databinding.GoodsPayResultActivityBinding
import com.welnetro.router.Router

class PayResultActivity : CoreActivity() {

    companion object {

        private const val ARGS_SUCCESS = "args_success"

        fun start(context: Context, isSuccess: Boolean) {
            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtra(ARGS_SUCCESS, isSuccess)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: GoodsPayResultActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.goods_pay_result_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // A missing extra defaults to true, so only an explicit false switches to the failure
        // image and message.
        if (!intent.getBooleanExtra(ARGS_SUCCESS, true)) {
            binding.image.setImageResource(R.drawable.goods_ic_pay_failure)
            binding.text.setText(R.string.goods_pay_fail)
        }

        refreshUserInfo()
        binding.seeOrder.setOnClickListener {
            Router.virtualOrder()
        }

    }

    private fun refreshUserInfo() {
        GoodsAPi.updateUserInfo(ResponseListener {
            // The response's user object replaces the shared UserInfo user; failures are ignored,
            // so the old user stays in place.
            val user = JsonUtil.fromJson((it.response.optJSONObject("user")), User::class.java)
            UserInfo.getInstance().user = user
        }, FailureListener {
        })
    }
}
