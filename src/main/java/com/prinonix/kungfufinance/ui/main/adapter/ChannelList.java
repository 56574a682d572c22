/*
 * Holds one list of channels as a single row item and returns the same list it was given.
 */
package com.prinonix.kungfufinance.ui.main.adapter;

import com.welnetro.core.model.Channel;

import java.util.List;

/**
 * One horizontal row of channels.
 */
public class ChannelList {
    private final List<Channel> list;

    public ChannelList(List<Channel> list) {
        this.list = list;
    }

    public List<Channel> getList() {
        return list;
    }
}
