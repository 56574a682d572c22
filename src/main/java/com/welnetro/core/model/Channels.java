/*
 * Wraps a list of Channel objects, kept as given rather than copied.
 */
package com.welnetro.core.model;

import java.util.List;

public class Channels {
    private List<Channel> channels;

    public List<Channel> getChannels() {
        return channels;
    }

    public Channels(List<Channel> channels) {
        this.channels = channels;
    }
}
