/*
 * Passes room member arrivals and departures to each registered observer, in registration order.
 */
package com.welnetro.im.uikit.api.model.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands member changes of the rooms on to the registered observers.
 */
public class ChatRoomMemberChangedObservable {
    /**
     * Copy-on-write: each notify loop walks a snapshot, so observers may register or unregister
     * inside a callback without an exception; the change applies from the next notification.
     */
    private final List<RoomMemberChangedObserver> observers = new CopyOnWriteArrayList<>();

    public void registerObserver(RoomMemberChangedObserver observer, boolean register) {
        if (register) {
            // An observer already present, by equals, is not added again.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        } else {
            observers.remove(observer);
        }
    }

    public void notifyMemberIn(ChatRoomMember member) {
        for (RoomMemberChangedObserver observer : observers) {
            observer.onRoomMemberIn(member);
        }
    }

    public void notifyMemberExit(ChatRoomMember member) {
        for (RoomMemberChangedObserver observer : observers) {
            observer.onRoomMemberExit(member);
        }
    }
}
