/*
 * Hosts the order list as tabs, with one SafeOrderFragment per OrderType inside a ViewPager that
 * is linked to a TabLayout. Fragments and titles are both mapped from OrderType.values(), so page
 * i and title i belong to the same type. start shows a toast and does not open the screen when no
 * user is logged in. A RESULT_OK result for REQUEST_CODE_PAY closes the activity.
 */
package com.welnetro.safe.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import com.welnetro.core.base.BasePagerAdapter
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.user.UserInfo
import com.welnetro.core.utils.ToastUtils
import com.welnetro.safe.R

class SafeOrderActivity : CoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.safe_order_activity)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val list = OrderType.values()
                .map { SafeOrderFragment.newInstance(it) }
        val title = OrderType.values()
                .map { it.title }

        val pager = findViewById<ViewPager>(R.id.pager)
        pager.adapter = BasePagerAdapter(supportFragmentManager, list, title)

        // The TabLayout builds its tabs from the pager's adapter, so the adapter is assigned
        // first.
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById(R.id.pager))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SafeOrderFragment starts SafePayActivity from this activity with this request code, so
        // the payment result arrives here.
        if (requestCode == REQUEST_CODE_PAY && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        const val REQUEST_CODE_PAY = 100

        fun start(context: Context) {
            val userInfo = UserInfo.getInstance()
            if (!userInfo.isLoggedIn()) {
                ToastUtils.showToast(R.string.login_for_operate)
                return
            }

            val intent = Intent(context, SafeOrderActivity::class.java)
            context.startActivity(intent)
        }
    }
}
