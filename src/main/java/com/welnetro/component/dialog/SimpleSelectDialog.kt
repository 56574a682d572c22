/*
 * Shows a list of SimpleData in an AlertDialog and reports the position of the tapped row.
 * newInstance stores the list and title as arguments. onCreateDialog reads them back, feeds the
 * list to SimpleAdapter, and turns each row click into an index for onClickListener before
 * dismissing.
 */
package com.welnetro.component.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater

import com.welnetro.component.R
import com.welnetro.core.api.OnItemClickListener

class SimpleSelectDialog : DialogFragment(){
    companion object {
        private const val ARGS_DATA_LIST = "args_data_list"
        private const val ARGS_TITLE = "title"
        
        fun newInstance(list: ArrayList<SimpleData>,
                        title: String = ""): SimpleSelectDialog {
            val dialog = SimpleSelectDialog()
            val args = Bundle()
            args.putParcelableArrayList(ARGS_DATA_LIST, list)
            args.putString(ARGS_TITLE, title)
            dialog.arguments = args
            return dialog
        }
                              
    }

    /**
     * This listener is optional. When it is null, a tap still dismisses the dialog but nothing is
     * reported.
     */
    var onClickListener: OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val view = LayoutInflater.from(context!!).inflate(R.layout.component_simple_dialog, null)
        val items: List<SimpleData> = arguments!!.getParcelableArrayList<SimpleData>(ARGS_DATA_LIST)
        val adapter = SimpleAdapter(object : OnItemClickListener<SimpleData> {
            override fun onItemClick(data: SimpleData) {
                // indexOf uses data class equality, so two rows with the same value and selected
                // flag, say at positions 0 and 2, both report 0.
                val which = items.indexOf(data)
                onClickListener?.onClick(which)
                dismiss()
            }

        })
        adapter.replace(items)
        view.findViewById<RecyclerView>(R.id.list).adapter = adapter
        val builder = AlertDialog.Builder(context!!)
        val title: String? = arguments!!.getString(ARGS_TITLE)
        // An empty title, which is the newInstance default, or a missing one leaves the dialog
        // without a title.
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.setView(view)

        val create = builder.create()
        
        return create
    }
    interface OnClickListener {
        fun onClick(which: Int)
    }
}
