/*
 * Loads one community's personal homework and splits it into three tabbed pages. getData shows a
 * loading state and calls the community API with the community id taken from the launch intent. On
 * success it parses a HomeworkList, builds one HomeworkListFragment per list and attaches them to
 * the pager and tabs. On failure it shows the error and a retry action that runs getData again. A
 * RESULT_OK from a screen started with the fragments' request code restarts the activity so that
 * the lists are fetched again.
 */
package com.welnetro.community.ui.homework

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.welnetro.community.CommunityApi
import com.welnetro.community.R
import com.welnetro.community.databinding.CommunityHomeworkListActivityBinding
import com.welnetro.community.model.Homework
import com.welnetro.community.model.HomeworkList
import com.welnetro.community.model.HomeworkState
import com.welnetro.core.base.BasePagerAdapter
import com.welnetro.core.base.CoreActivity
import com.welnetro.core.api.RetryCallback
import com.welnetro.core.model.Resource
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import kotlinx.android.synthetic.main.community_homework_list_activity.*

class HomeworkListActivity: CoreActivity() {

    companion object {
        private const val ARGS_COMMUNITY_ID = "args_community_id"

        /**
         * The community id travels as an int extra, which getData reads back.
         */
        fun newIntent(context: Context, communityId: Int): Intent {
            val intent = Intent(context, HomeworkListActivity::class.java)
            intent.putExtra(ARGS_COMMUNITY_ID, communityId)
            return intent
        }
    }

    private lateinit var binding: CommunityHomeworkListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.community_homework_list_activity)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        getData()
    }

    fun getData() {
        // The loading state is bound at once, so the retry path also clears the previous error
        // before the new request.
        binding.resource = Resource.loading()
        binding.executePendingBindings()

        // A missing extra gives -1, which is still sent to the API.
        val communityId = intent.getIntExtra(ARGS_COMMUNITY_ID, -1)
        CommunityApi.homeworkPersonal(
                communityId,
                ResponseListener {
                    val model = JsonUtil.fromJson(it.response, HomeworkList::class.java)
                    // The order all, finished, unfinished must match the order of HomeworkState
                    // values, because the titles are paired with the fragments by position.
                    val fragments = arrayListOf(
                            HomeworkListFragment.newInstance(model.allItems as ArrayList<Homework>),
                            HomeworkListFragment.newInstance(model.finishedItems as ArrayList<Homework>),
                            HomeworkListFragment.newInstance(model.unfinishedItems as ArrayList<Homework>))
                    val titles = HomeworkState.values().map { it.title }
                    
                    // With three pages, a limit of 2 keeps every page alive from any tab,
                    // including the last one.
                    pager.offscreenPageLimit = 2
                    pager.adapter = BasePagerAdapter(supportFragmentManager, fragments, titles)
                    tab.setupWithViewPager(pager)
                    
                    binding.resource = Resource.success()
                    binding.executePendingBindings()
                },
                FailureListener {
                    binding.resource = Resource.error(it.message)
                    // Retry runs the whole getData again, so the loading state and request are the
                    // same as on first launch.
                    binding.retryCallback = object : RetryCallback {
                        override fun retry() {
                            getData()
                        }
                    }
                    binding.executePendingBindings()
                }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the list after a homework was opened or posted
        if (requestCode == HomeworkListFragment.REQUEST_CODE_POST_HOMEWORK) {
            if (resultCode == Activity.RESULT_OK) {
                // Relaunching the same intent keeps the community id, and finish removes this
                // copy, so the new instance fetches fresh data in onCreate.
                startActivity(intent)
                finish()
            }
        }
    }
}
