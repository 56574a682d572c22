package com.welnetro.member.model;

import com.welnetro.core.model.Channel;

import java.util.List;

/**
 * The channels of one privilege, shown together as one grid row.
 */
public class ChannelList {
    private List<Channel> items;

    public ChannelList(List<Channel> items) {
        this.items = items;
    }

    public List<Channel> getItems() {
        return items;
    }

    public void setItems(List<Channel> items) {
        this.items = items;
    }
}
