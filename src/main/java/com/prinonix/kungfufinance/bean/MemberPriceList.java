/*
 * Holds a list of ChannelDetail.MemberPrice by reference, with no copying or null checks.
 */
package com.prinonix.kungfufinance.bean;

import java.util.List;

public class MemberPriceList {

    public MemberPriceList(List<ChannelDetail.MemberPrice> prices) {
        this.prices = prices;
    }

    private List<ChannelDetail.MemberPrice> prices;

    public List<ChannelDetail.MemberPrice> getPrices() {
        return prices;
    }

    public void setPrices(List<ChannelDetail.MemberPrice> prices) {
        this.prices = prices;
    }
}
