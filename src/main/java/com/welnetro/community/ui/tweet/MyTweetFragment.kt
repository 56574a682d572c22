/*
 * Shows a paged list of the user's tweets for the type given in newInstance. register builds five
 * binders and picks one for each Tweet by its type and image count. getData asks the API for the
 * next page and hands the reply to parse, or the error to fail. A click opens a tweet or homework
 * detail screen. When that screen returns RESULT_OK, the item with the returned id is removed from
 * the list, and onStop stops the audio binder.
 */
package com.welnetro.community.ui.tweet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.welnetro.community.CommunityApi
import com.welnetro.community.ui.binder.AudioTweetItemBinder
import com.welnetro.community.ui.binder.MultiImageTweetBinder
import com.welnetro.community.ui.binder.PostTweetBinder
import com.welnetro.community.ui.binder.SingleImageTweetBinder
import com.welnetro.community.ui.binder.TextTweetBinder
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.ui.LoadMoreFragment
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.LoadMore
import com.welnetro.core.model.LoadMoreData
import com.welnetro.core.model.Tweet
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.utils.JsonUtil
import com.welnetro.router.Router

class MyTweetFragment : LoadMoreFragment<Tweet>() {

    /**
     * Kept as a field so onStop can reach it. It is assigned in register, so register must run
     * before onStop.
     */
    private lateinit var mAudioTweetItemBinder: AudioTweetItemBinder

    override fun register(adapter: MultiTypeAdapter) {
        mAudioTweetItemBinder = AudioTweetItemBinder(context, object : OnItemClickListener<Tweet> {
            override fun onItemClick(item: Tweet) {
                onTweetClick(item)
            }
        }, object : AudioTweetItemBinder.PlayInterceptor {
            override fun intercept(): Boolean {
                return false
            }
        })
        adapter.register(Tweet::class.java)
                .to(TextTweetBinder(object : OnItemClickListener<Tweet> {
                    override fun onItemClick(item: Tweet) {
                        onTweetClick(item)
                    }
                }),
                        SingleImageTweetBinder(activity, object : OnItemClickListener<Tweet> {
                            override fun onItemClick(item: Tweet) {
                                onTweetClick(item)
                            }
                        }),
                        MultiImageTweetBinder(activity, object : OnItemClickListener<Tweet> {
                            override fun onItemClick(item: Tweet) {
                                onTweetClick(item)
                            }
                        }),
                        PostTweetBinder(object : OnItemClickListener<Tweet> {
                            override fun onItemClick(item: Tweet) {
                                onTweetClick(item)
                            }
                        }),
                        mAudioTweetItemBinder)
                .withLinker {
                    when (it.type) {
                        Tweet.TYPE.TEXT -> 0
                        // An IMAGE tweet with null or no images falls back to the text binder (0).
                        // One image picks 1, and three images pick 2.
                        Tweet.TYPE.IMAGE -> if (it.images == null || it.images.isEmpty()) 0 else if (it.images.size == 1) 1 else 2
                        Tweet.TYPE.POST -> 3
                        Tweet.TYPE.AUDIO -> 4
                    }
                }
    }

    private fun onTweetClick(item: Tweet) {
        // Only the TWEET and HOMEWORK module types navigate; any other module type leaves the
        // click with no effect.
        val moduleType = item.generateModuleType()
        if (moduleType == Tweet.MODULE_TYPE.TWEET) {
            // The screen is started with the host activity, so its result arrives in
            // MyTweetActivity.onActivityResult, which passes it on here.
            Router.tweet(item.id, activity, REQUEST_CODE_DETAIL)
        } else if (moduleType == Tweet.MODULE_TYPE.HOMEWORK) {
            Router.homework(item.id, activity, REQUEST_CODE_DETAIL)
        }
    }

    override fun getData(loadMore: LoadMore) {
        // Requires creation through newInstance; without arguments the !! throws.
        val type = arguments!!.getInt(ARGS_TYPE)
        // loadMore.lastTime acts as the paging cursor, so each request continues after the last
        // loaded item.
        CommunityApi.myTweet(loadMore.lastTime, type, ResponseListener { data ->
            val moreData: LoadMoreData<Tweet> = JsonUtil.fromJson(data.response, object : TypeToken<LoadMoreData<Tweet>>() {})
            parse(moreData)
        }, FailureListener { this.fail(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            // The returned id is the item to drop. If the extra is missing it defaults to 0, which
            // matches only a tweet whose id is 0.
            val deleteId = data!!.getIntExtra("id", 0)
            var position = -1
            for (i in items.indices) {
                val tweet = items[i]
                if (tweet is Tweet && tweet.id == deleteId) {
                    position = i
                    break
                }
            }
            // Removal needs a found index below adapter.itemCount - 1. For example, with 5 adapter
            // rows only indices 0 to 3 are removed.
            if (position >= 0 && position < adapter.itemCount - 1) {
                items.removeAt(position)
                adapter.notifyItemRemoved(position)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Lets the audio binder halt playback once the fragment is no longer visible.
        mAudioTweetItemBinder.onStop()
    }

    companion object {

        private const val ARGS_TYPE = "args_type"

        private const val REQUEST_CODE_DETAIL = 101

        /**
         * The type goes into the arguments Bundle rather than a field, so getData can still read
         * it after the system recreates the fragment.
         */
        fun newInstance(type: Int): MyTweetFragment {
            val fragment = MyTweetFragment()
            val args = Bundle()
            args.putInt(ARGS_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }
}
