/*
 * Package-private callback that receives the id of a channel to clear.
 */
package com.prinonix.kungfufinance.ui.channel;

interface ChannelIndexListener {

    void onClear(int channelId);
}
