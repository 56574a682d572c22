// Stand-in for PlayerBase's com.kk.taurus.playerbase.receiver.ReceiverGroup (not served): the
// covers of a player, by key, and their shared values.
package com.kk.taurus.playerbase.receiver;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReceiverGroup {
    private final Map<String, BaseCover> receivers = new LinkedHashMap<>();
    private final GroupValue groupValue = new GroupValue();

    public void addReceiver(String key, BaseCover receiver) {
        receivers.put(key, receiver);
        receiver.attach(this);
    }

    public GroupValue getGroupValue() {
        return groupValue;
    }

    /**
     * In insertion order: cover levels play no part, unlike the library, which stacks covers by
     * level.
     */
    public Iterable<BaseCover> getReceivers() {
        return receivers.values();
    }

    void dispatchReceiverEvent(BaseCover source, int eventCode, android.os.Bundle bundle) {
        for (BaseCover receiver : receivers.values()) {
            if (receiver != source) {
                receiver.onReceiverEvent(eventCode, bundle);
            }
        }
    }
}
