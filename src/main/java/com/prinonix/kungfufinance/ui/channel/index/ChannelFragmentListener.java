/*
 * A single callback for asking a channel screen to refresh itself.
 */
package com.prinonix.kungfufinance.ui.channel.index;

public interface ChannelFragmentListener {
    void onRefresh();
}
