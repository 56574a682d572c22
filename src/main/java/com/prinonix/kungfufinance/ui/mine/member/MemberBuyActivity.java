/*
 * Membership variant of the purchase screen: it requests the member item list, uses order type 2,
 * and fills the explanation section with a fixed title and the member's detail text.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import java.util.HashMap;
import com.prinonix.kungfufinance.network.UrlFactory;

public class MemberBuyActivity extends MemberActivity {

    @Override
    protected void getData() {
        sendRequest(UrlFactory.CODE_API_ITEMS_MEMBER, new HashMap<>(), this::parse, this::fail);
    }

    @Override
    protected int getOrderType() {
        return 2;
    }

    @Override
    protected String getWebTitle() {
        return "特权说明";
    }

    @Override
    protected String getWebContent() {
        // Called from parse, after member has been assigned.
        return member.getDetail();
    }
}
