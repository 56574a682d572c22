/*
 * Order-list filters, each pairing the integer sent to SafeApi.orderList with a tab title.
 */
package com.welnetro.safe.ui.order

enum class OrderType(val type: Int,val title:String){
    ALL(0,"全部"),
    TO_BE_PAID(1,"待支付"),
    TO_BE_EFFECTIVE(2,"待生效"),
    VALID(3,"已生效"),
    INVALID(4,"已失效")
}
