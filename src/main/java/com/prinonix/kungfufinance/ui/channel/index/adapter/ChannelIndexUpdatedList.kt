package com.prinonix.kungfufinance.ui.channel.index.adapter

import com.prinonix.kungfufinance.bean.ChannelIndexUpdated

/**
 * Description : 包装类。 用于处理 recyclerView多类型嵌套控件下 监听item点击
 */
class ChannelIndexUpdatedList(val items:List<ChannelIndexUpdated>){

}
