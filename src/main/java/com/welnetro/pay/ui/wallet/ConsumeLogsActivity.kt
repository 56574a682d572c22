/*
 * Shows a paged consume log and offers a category chooser popup. LoadMoreActivity drives the
 * paging: register maps ConsumeLog rows to ConsumeLogBinder, and getData fetches one page, parses
 * the JSON reply and hands the result to parse, or the error to fail. classify opens a full-screen
 * popup that lists ten fixed categories in a chip layout, and tapping one only shows its name in a
 * toast.
 */
package com.welnetro.pay.ui.wallet

import android.content.Context
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver
import com.google.gson.reflect.TypeToken
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.ui.LoadMoreActivity
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.LoadMoreData
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.popupwindow.CustomPopupWindow
import com.welnetro.core.utils.JsonUtil
import com.welnetro.core.utils.ToastUtils
import com.welnetro.pay.PayApi
import com.welnetro.pay.R
import com.welnetro.pay.model.Classify
import com.welnetro.pay.model.ConsumeLog

class ConsumeLogsActivity : LoadMoreActivity<ConsumeLog>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ConsumeLogsActivity::class.java))
        }
    }

    /**
     * Each call builds a new popup and a new adapter, and nothing from an earlier call is reused.
     */
    private fun classify() {
        val context = this
        val window =
            CustomPopupWindow.Builder(context)
                .setView(R.layout.classify_dialog)
                .setOutsideTouchable(true)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
        window.showAtLocation(binding.root, Gravity.TOP, 0, 0)

        val root = window.contentView
        // Tapping the popup's root container closes the popup.
        root.findViewById<ConstraintLayout>(R.id.root).setOnClickListener {
            window.dismiss()
        }
        val recyclerView = root.findViewById<RecyclerView>(R.id.recycler_view)

        recyclerView.layoutManager = getLayoutManager(context)
        val adapter = ClassifyAdapter(context, object : OnItemClickListener<Classify> {
            override fun onItemClick(item: Classify) {
                clickItem(item)
            }
        })

        recyclerView.adapter = adapter

        // Fixed sample categories 0..9
        val list = arrayListOf<Classify>()
        (0..9).forEach {
            // The label is a fixed prefix followed by the index, and the index is also passed as
            // the second argument, so index 3 gives the prefix plus "3".
            list.add(Classify("消费$it", it))
        }
        adapter.replace(list)

        adapter.notifyDataSetChanged()
    }

    private fun clickItem(it: Classify) {
        ToastUtils.showToast(it.name)
    }

    private fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Chips flow horizontally in rows, each child is centred within its row, and scrolling is
        // enabled.
        return ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.TOP)
            .setScrollingEnabled(true)
            .setGravityResolver(IChildGravityResolver { _ -> Gravity.CENTER })
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .withLastRow(true)
            .build()
    }


    override fun register(adapter: MultiTypeAdapter) {
        adapter.register(ConsumeLog::class.java, ConsumeLogBinder())
    }

    override fun getData(page: Int) {
        PayApi.consumeLog(page, ResponseListener {
            // The TypeToken keeps the generic LoadMoreData<ConsumeLog> type at runtime, so the
            // list elements are parsed as ConsumeLog objects.
            val loadMoreData = JsonUtil.fromJson<LoadMoreData<ConsumeLog>>(it.response, object : TypeToken<LoadMoreData<ConsumeLog>>() {})
            parse(loadMoreData)
        }, FailureListener { error -> fail(error) })
    }

}
