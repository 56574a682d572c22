/*
 * Shows the user's own content as a tabbed pager in which every Tab value becomes one page. Type 0
 * gets a comment list, and every other type gets a tweet list filtered by that type. Activity
 * results are passed on to each attached fragment, because the fragments start their detail
 * screens through this activity.
 */
package com.welnetro.community.ui.tweet

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.support.v7.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.welnetro.community.R
import com.welnetro.component.ui.LoadMoreFragment
import com.welnetro.core.base.BasePagerAdapter
import com.welnetro.core.base.CoreActivity

@Route(path = "/community/tweet/my")
class MyTweetActivity : CoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.community_my_tweet_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Titles and fragments are both built from Tab.values() in the same order, so tab index i
        // is labelled with the title of the page at index i.
        val titles = Tab.values().map(Tab::title)
        val fragments = Tab.values().map {
            if (it.type == 0) {
                MyCommentFragment.newInstance() as LoadMoreFragment<*>
            } else {
                MyTweetFragment.newInstance(it.type) as LoadMoreFragment<*>
            }
        }
        val pager = findViewById<ViewPager>(R.id.pager)
        // With three tabs, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not recreate a page or reload its list.
        pager.offscreenPageLimit = 2
        pager.adapter = BasePagerAdapter(supportFragmentManager, fragments, titles)
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(pager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment gets every result and must filter by its own request code. Both tweet
        // pages use the same code, so each one checks its own items for the returned id.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    enum class Tab(val type: Int, val title: String) {
        ALL(0, "文章评论"), TWEET(1, "门派动态"), HOMEWORK(2, "作业")
    }
}
