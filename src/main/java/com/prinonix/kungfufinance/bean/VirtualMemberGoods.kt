package com.prinonix.kungfufinance.bean

import com.welnetro.core.model.SecondItem

//虚拟会员数据

data class VirtualMemberGoods(
        val secondItem: SecondItem,
        val title: String,
        val type: Int
)
