/*
 * Lists one group of Homework items that was handed in through its arguments, using
 * HomeworkAdapter inside a RecyclerView. newInstance stores the list as a parcelable extra, and
 * onViewCreated reads it back and gives it to the adapter. Tapping an item sends the user, through
 * Router, either to the answer or to the posting screen, depending on whether the item is
 * finished.
 */
package com.welnetro.community.ui.homework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.community.R
import com.welnetro.community.model.Homework
import com.welnetro.community.model.isFinished
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.CoreFragment
import com.welnetro.router.Router
import kotlinx.android.synthetic.main.community_homework_list_fragment.*

class HomeworkListFragment : CoreFragment() {

    companion object {
        private const val ARGS_LIST = "args_list"
        /**
         * HomeworkListActivity checks this same code in onActivityResult to decide when to reload
         * the lists.
         */
        const val REQUEST_CODE_POST_HOMEWORK = 1000

        fun newInstance(list: ArrayList<Homework>): HomeworkListFragment {
            val fragment = HomeworkListFragment()
            val args = Bundle()
            args.putParcelableArrayList(ARGS_LIST, list)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.community_homework_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires creation through newInstance, because missing arguments make the assertion
        // throw.
        val list = arguments!!.getParcelableArrayList<Homework>(ARGS_LIST)
        val adapter = HomeworkAdapter(
                context!!,
                object : OnItemClickListener<Homework> {
                    override fun onItemClick(item: Homework) {
                        // Finished work opens by answerId, unfinished work opens the posting
                        // screen by homework id, and both pass the hosting activity with the
                        // shared request code.
                        if (item.isFinished()) {
                            Router.homework(item.answerId, activity, REQUEST_CODE_POST_HOMEWORK)
                        } else {
                            Router.postHomework(item.id, activity, REQUEST_CODE_POST_HOMEWORK)
                        }
                    }
                }
        )
        adapter.replace(list)
        recycler.adapter = adapter
    }
}
