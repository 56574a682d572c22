/*
 * Shows the goods linked to a privilege: it reads the "items" array from the detail response as
 * Goods, lists them, and opens a goods page when one is tapped. Unlike the channel screen it stays
 * open after the tap. start packs the id and title extras that the base class reads.
 */
package com.welnetro.member.ui.detail

import android.content.Context
import android.content.Intent
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.model.Goods
import com.welnetro.core.network.ResponseData
import com.welnetro.core.utils.JsonUtil
import com.welnetro.member.model.PrivilegeGoods
import com.welnetro.router.Router

class PrivilegeDetailGoodsActivity : PrivilegeDetailActivity() {
    override fun createAdapter(response: ResponseData) {
        val privilegeGoods = JsonUtil.fromJson(
                response.response, PrivilegeGoods::class.java)
        // Goods come from the response's "items" array, not from the parsed PrivilegeGoods object.
        val items = JsonUtil.fromJson(
                response.response.optJSONArray("items"), Goods::class.java)
        val adapter = PrivilegeDetailGoodsAdapter(object : OnItemClickListener<Goods> {
            // Routes by goods id; the activity is not finished, so going back returns here.
            override fun onItemClick(item: Goods) {
                Router.goods(item.id)
            }
        })
        adapter.replace(items)
        binding.list.setHasFixedSize(true)
        binding.list.adapter = adapter
    }

    companion object {
        fun start(context: Context, id: Int, title: String) {
            val starter = Intent(context, PrivilegeDetailGoodsActivity::class.java)
            starter.putExtra(PrivilegeDetailActivity.ARGS_PRIVILEGE_ID, id)
            starter.putExtra(PrivilegeDetailActivity.ARGS_PRIVILEGE_TITLE, title)
            context.startActivity(starter)
        }
    }
}
