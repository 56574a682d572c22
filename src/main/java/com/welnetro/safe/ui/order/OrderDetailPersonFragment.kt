/*
 * Lists the persons of an order in a RecyclerView. newInstance packs the list into the fragment's
 * arguments bundle, and onViewCreated reads it back, loads it into an OrderDetailPersonAdapter and
 * attaches that adapter to the list. Keeping the list in the arguments lets a recreated fragment
 * find it again.
 */
package com.welnetro.safe.ui.order

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.core.base.CoreFragment
import com.welnetro.safe.R
import com.welnetro.safe.model.Person
import com.welnetro.safe.ui.order.adapter.OrderDetailPersonAdapter

class OrderDetailPersonFragment : CoreFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.safe_order_detail_person_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only newInstance sets these arguments, so the fragment has to be created through it.
        val list = arguments!!.getParcelableArrayList<Person>(ARGS_PERSON_LIST)
        val adapter = OrderDetailPersonAdapter()
        adapter.replace(list)

        val listView = view.findViewById<RecyclerView>(R.id.list)
        listView.adapter = adapter
    }

    companion object {
        private const val ARGS_PERSON_LIST = "args_person_list"

        fun newInstance(list: ArrayList<Person>): OrderDetailPersonFragment {
            val fragment = OrderDetailPersonFragment()
            val bundle = Bundle()
            // The list must hold Parcelable Person objects to go into the bundle.
            bundle.putParcelableArrayList(ARGS_PERSON_LIST, list)
            fragment.arguments = bundle
            return fragment
        }
    }
}
