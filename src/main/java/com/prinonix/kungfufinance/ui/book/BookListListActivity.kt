/*
 * Shows the paged list of all book lists. LoadMoreActivity calls getData with a page number, and
 * the response is decoded and handed back through parse, or a network error through fail. register
 * maps each BookList item to BookListViewBinder.
 */
package com.prinonix.kungfufinance.ui.book

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.prinonix.kungfufinance.Api
import com.prinonix.kungfufinance.bean.BookList
import com.google.gson.reflect.TypeToken
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.ui.LoadMoreActivity
import com.welnetro.core.model.LoadMoreData
import com.welnetro.core.network.Error
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseData
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil

/**
 * 全部书单
 */
@Route(path = "/books/book_list_list")
class BookListListActivity: LoadMoreActivity<BookList>() {

    companion object {
        /**
         * Launches the screen without extras, since it takes no arguments.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BookListListActivity::class.java))
        }
    }

    override fun register(adapter: MultiTypeAdapter) {
        adapter.register(BookList::class.java, BookListViewBinder())
    }

    override fun getData(page: Int) {
        // The page number goes straight to Api.allBookList, so it follows whatever numbering
        // LoadMoreActivity uses.
        Api.allBookList(page, object : ResponseListener {
            override fun onResponse(data: ResponseData) {
                // 强制转换为 LoadMoreData<BookList>
                val list = JsonUtil.fromJson(data.response, object : TypeToken<LoadMoreData<BookList>>() {}) as LoadMoreData<BookList>
                parse(list)
            }
        }, object : FailureListener {
            override fun onFailure(e: Error) {
                fail(e)
            }
        })
    }
}
