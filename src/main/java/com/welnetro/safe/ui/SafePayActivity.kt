/*
 * Lets the user pay for an order and reports the outcome to the screen that opened it. The caller
 * starts it with an insure id and number. Tapping a payment button creates an order and opens the
 * returned pay_url in the web screen. On return, the screen asks the server for the order's state
 * and finishes with a result that matches it.
 */
package com.welnetro.safe.ui

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.ToastUtils
import com.welnetro.safe.R
import com.welnetro.safe.SafeApi
import com.welnetro.safe.databinding.SafePayActivityBinding
import com.welnetro.safe.ui.order.OrderDetailActivity

class SafePayActivity : CoreActivity() {
    companion object {
        private const val ARGS_INSURE_ID = "args_insure_id"
        private const val ARGS_INSURE_NUM = "args_insure_num"
        private const val REQUEST_CODE_PAY = 100

        /**
         * The code argument is the caller's request code. The caller receives RESULT_OK or
         * RESULT_CANCELED for it in its own onActivityResult.
         */
        fun startForResult(activity: AppCompatActivity, id: Int, insureNum: String, code: Int) {
            val intent = Intent(activity, SafePayActivity::class.java)
            intent.putExtra(ARGS_INSURE_ID, id)
            intent.putExtra(ARGS_INSURE_NUM, insureNum)
            activity.startActivityForResult(intent, code)
        }
    }

    private lateinit var binding: SafePayActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.safe_pay_activity)
        binding.ali.setOnClickListener { startPay(PayType.ALI) }
        binding.wx.setOnClickListener { startPay(PayType.WX) }
    }

    private fun startPay(type: PayType) {
        // -1 is used when the id extra is absent. Both extras are read again on each tap.
        val insureId = intent.getIntExtra(ARGS_INSURE_ID, -1)
        val insureNum = intent.getStringExtra(ARGS_INSURE_NUM)
        // Failure only shows a toast and leaves this screen open, so the user can tap the other
        // payment method.
        SafeApi.createOrder(insureId, insureNum, type, ResponseListener {
            val url = it.response.optString("pay_url")
            SafeWebViewActivity.startForResult(this, url, REQUEST_CODE_PAY)
        }, FailureListener {
            ToastUtils.showToast(it.message)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the web screen triggers the server check, whatever its resultCode. The
        // page's own result is never read.
        if (requestCode == REQUEST_CODE_PAY) {
            val insureNum = intent.getStringExtra(ARGS_INSURE_NUM)
            SafeApi.orderCheck(insureNum, ResponseListener {
                // Only state 1 counts as paid. Any other state, or a failed request, closes with
                // RESULT_CANCELED.
                if (it.response.optInt("state") == 1) {
                    // 支付成功
                    OrderDetailActivity.start(this, insureNum)
                    // The detail screen is started before this one finishes, so it takes this
                    // screen's place.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // 支付失败
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }, FailureListener {
                // 支付失败
                setResult(Activity.RESULT_CANCELED)
                finish()
            })
        }
    }
}
