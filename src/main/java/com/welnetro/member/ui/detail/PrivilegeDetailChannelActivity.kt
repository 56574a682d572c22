/*
 * Shows a privilege's exchangeable channels: it parses the detail response again, builds a channel
 * adapter that knows whether exchange is allowed, and opens the channel a user picks before
 * closing itself. start packs the id and title extras that the base class reads.
 */
package com.welnetro.member.ui.detail

import android.content.Context
import android.content.Intent
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.Channel
import com.welnetro.core.network.ResponseData
import com.welnetro.core.utils.JsonUtil
import com.welnetro.member.model.Privilege
import com.welnetro.router.Router

class PrivilegeDetailChannelActivity : PrivilegeDetailActivity() {
    override fun createAdapter(response: ResponseData) {
        val detail = JsonUtil.fromJson(response.response, Privilege::class.java)
        val channels = detail.channels
        val adapter = PrivilegeDetailChannelAdapter(detail.isCanExchange,
                object : OnItemClickListener<Channel> {
                    // Type 0 opens a big channel and type 1 a small one; any other type opens
                    // nothing, but the screen still finishes.
                    override fun onItemClick(item: Channel) {
                        if (item.type == 0) {
                            Router.bigChannel(item.id)
                        } else if (item.type == 1) {
                            Router.smallChannel(item.id)
                        }
                        finish()
                    }
                })
        adapter.replace(channels)
        binding.list.setHasFixedSize(true)
        binding.list.adapter = adapter
    }

    companion object {
        /**
         * Use this to launch the screen, so both extras the base reads in onCreate and getDetail
         * are present.
         */
        fun start(context: Context, id: Int, title: String) {
            val starter = Intent(context, PrivilegeDetailChannelActivity::class.java)
            starter.putExtra(PrivilegeDetailActivity.ARGS_PRIVILEGE_ID, id)
            starter.putExtra(PrivilegeDetailActivity.ARGS_PRIVILEGE_TITLE, title)
            context.startActivity(starter)
        }
    }
}
