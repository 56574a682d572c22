/*
 * Wraps a channel's member price list as its own item class, so a multi-type adapter can route it
 * to MemberPriceItemBinder; it keeps the list reference it is given.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import com.prinonix.kungfufinance.bean.ChannelDetail;

import java.util.List;

public class MemberPrices {
    private List<ChannelDetail.MemberPrice> memberPrices;

    public MemberPrices(List<ChannelDetail.MemberPrice> memberPrices) {
        this.memberPrices = memberPrices;
    }

    public List<ChannelDetail.MemberPrice> getMemberPrices() {
        return memberPrices;
    }

    public void setMemberPrices(List<ChannelDetail.MemberPrice> memberPrices) {
        this.memberPrices = memberPrices;
    }
}
