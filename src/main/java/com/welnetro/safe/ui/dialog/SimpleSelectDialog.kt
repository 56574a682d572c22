/*
 * Shows a list of SimpleData in an AlertDialog without buttons, using SimpleAdapter in a
 * RecyclerView. Tapping a row reports that row's index to onClickListener and dismisses the
 * dialog.
 */
package com.welnetro.safe.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.safe.R

class SimpleSelectDialog : DialogFragment() {
    companion object {
        private const val ARGS_DATA_LIST = "args_data_list"

        fun newInstance(list: ArrayList<SimpleData>): SimpleSelectDialog = SimpleSelectDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARGS_DATA_LIST, list)
            }
        }
    }

    /**
     * The renamed setter avoids a JVM signature clash with the explicit setOnClickListener, since
     * both take the same erased parameter type.
     */
    @set:JvmName("assignOnClickListener")
    var onClickListener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val view = LayoutInflater.from(context!!).inflate(R.layout.safe_simple_dialog, null)
        val arg = arguments!!
        val dataList = arg.getParcelableArrayList<SimpleData>(ARGS_DATA_LIST)!!
        val adapter = SimpleAdapter(object : OnItemClickListener<SimpleData> {
            override fun onItemClick(item: SimpleData?) {
                // indexOf relies on data-class equality, so with duplicates the first match is
                // reported. For example, in ["a","b","a"] tapping the third row gives 0.
                val which = dataList.indexOf(item)
                onClickListener?.onClick(which)
                dismiss()
            }

        })
        adapter.replace(dataList)
        view.findViewById<RecyclerView>(R.id.list).adapter = adapter

        // Only the custom view is set, so rows are the only way to close with a choice.
        val builder = AlertDialog.Builder(context!!)
                .setView(view)
        return builder.create()
    }

    interface OnClickListener {
        fun onClick(which: Int)
    }
}
