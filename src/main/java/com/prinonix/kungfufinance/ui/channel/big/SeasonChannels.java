/*
 * Wraps the season channel list in its own class so the multi-type adapter can map the whole list
 * to a single row drawn by SeasonChannelsItemBinder.
 */
package com.prinonix.kungfufinance.ui.channel.big;

import com.prinonix.kungfufinance.bean.ChannelDetail;

import java.util.List;

public class SeasonChannels {
    private List<ChannelDetail.SeasonChannel> seasonChannels;

    SeasonChannels(List<ChannelDetail.SeasonChannel> seasonChannels) {
        this.seasonChannels = seasonChannels;
    }

    List<ChannelDetail.SeasonChannel> getSeasonChannels() {
        return seasonChannels;
    }

    public void setSeasonChannels(List<ChannelDetail.SeasonChannel> seasonChannels) {
        this.seasonChannels = seasonChannels;
    }
}
