/*
 * Screen reached by the listen_book_all route that loads all listen books. LoadingActivity has
 * getData start the request through Api. On a response, onResponse places a ListenBookFragment
 * built from that response into the container.
 */
package com.prinonix.kungfufinance.ui.book.listen

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.prinonix.kungfufinance.Api
import com.prinonix.kungfufinance.R
import com.welnetro.component.ui.LoadingActivity
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener

@Route(path = "/books/listen_book_all")
class ListenBookActivity : LoadingActivity() {
    override fun getData(listener: ResponseListener, failureListener: FailureListener) {
        Api.listenBookAll(listener, failureListener);
    }

    override fun onResponse(response: ResponseData) {
        // The fragment gets the response as text from toString, not as the response object.
        val fragment = ListenBookFragment.newInstance(response.response.toString())
        // commitAllowingStateLoss lets the replace run even if the response arrives after the
        // activity's state was saved, though the change may then be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Opens the screen with a plain explicit Intent rather than through the route path.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ListenBookActivity::class.java))
        }
    }
}
