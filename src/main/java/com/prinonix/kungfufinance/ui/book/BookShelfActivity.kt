/*
 * Requests the bookshelf once on create and mirrors loading, success and error states into the
 * layout's resource binding, with a retry callback on error. On success the parsed books go to
 * BookShelfFragment, whose callback swaps in BookShelfEditFragment on the back stack, so Back
 * returns to the shelf.
 */
package com.prinonix.kungfufinance.ui.book

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.prinonix.kungfufinance.R
import com.prinonix.kungfufinance.base.BaseActivity
import com.prinonix.kungfufinance.bean.Book
import com.prinonix.kungfufinance.bean.Bookshelf
import com.prinonix.kungfufinance.databinding.BookShelfActivityBinding
import com.prinonix.kungfufinance.network.UrlFactory
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.model.Resource
import com.welnetro.core.network.Error
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil

import java.util.Collections

class BookShelfActivity : BaseActivity() {

    /**
     * Set in onCreate before getData runs; every state change goes through this binding.
     */
    private lateinit var binding: BookShelfActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.book_shelf_activity)
        setSupportActionBar(binding.toolBar)
        // setSupportActionBar has just run, so supportActionBar is non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        getData()
    }

    private fun getData() {
        binding.resource = Resource.loading()
        // Applies the loading state at once instead of waiting for the next frame.
        binding.executePendingBindings()
        // The request carries no parameters; only the endpoint code selects the data.
        sendRequest(UrlFactory.CODE_API_BOOKS_MY_BOOK_SHELF, Collections.emptyMap<String, String>(),
                ResponseListener { data ->
                    parse(data)
                },
                FailureListener { error -> fail(error) })
    }

    private fun parse(data: ResponseData) {
        binding.resource = Resource.success()
        binding.executePendingBindings()
        val shelf = JsonUtil.fromJson(data.response, Bookshelf::class.java) as Bookshelf
        // The items are copied into an ArrayList because newInstance takes an ArrayList<Book>.
        navigateToFragment(ArrayList(shelf.items))
    }

    private fun fail(error: Error) {
        binding.resource = Resource.error(error.message)
        // The retry callback is bound only on failure and reruns the whole load, which resets the
        // view to loading.
        binding.retryCallback = object : RetryCallback {
            override fun retry() {
                getData()
            }
        }
        binding.executePendingBindings()
    }

    private fun navigateToFragment(books: ArrayList<Book>) {
        val fragment = BookShelfFragment.newInstance(books)
        fragment.setCallback(object : BookShelfFragment.Callback {
            override fun callback(ts: ArrayList<Book>) {
                navigateToEdit(ts)
            }
        })
        // The shelf fragment replaces the container without a back stack entry, and
        // commitAllowingStateLoss lets the commit run even if the response arrives after state is
        // saved, at the cost of losing that change on restore.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
    }

    private fun navigateToEdit(books: ArrayList<Book>) {
        val fragment = BookShelfEditFragment.newInstance(books)
        // Adding to the back stack lets Back pop the editor and restore the shelf fragment.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commitAllowingStateLoss()
    }

    companion object {
        /**
         * Builds the launch intent; the screen takes no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, BookShelfActivity::class.java)
        }
    }
}
