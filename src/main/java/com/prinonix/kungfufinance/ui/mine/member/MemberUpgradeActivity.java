/*
 * Reuses MemberActivity for the level upgrade: it requests upgrade data with the inherited parse
 * and fail handlers, shows the member intro as web content under a fixed title, and reports order
 * type 13.
 */
package com.prinonix.kungfufinance.ui.mine.member;

import java.util.HashMap;
import com.prinonix.kungfufinance.network.UrlFactory;

public class MemberUpgradeActivity extends MemberActivity {
    @Override
    protected void getData() {
        sendRequest(UrlFactory.CODE_API_USERS_LEVEL_UPGRADE, new HashMap<String, String>(), this::parse, this::fail);
    }

    @Override
    protected String getWebContent() {
        return member.getIntro();
    }

    @Override
    protected int getOrderType() {
        return 13;
    }

    @Override
    protected String getWebTitle() {
        return "升级说明";
    }
}
