// Stand-in for PlayerBase's com.kk.taurus.playerbase.receiver.BaseCover (not served): a view laid
// over the video that gets the player's and the other covers' events.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseCover {
    private final Context context;
    private View view;
    private ReceiverGroup group;

    public BaseCover(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public View getView() {
        if (view == null) {
            view = onCreateCoverView(context);
        }
        return view;
    }

    void attach(ReceiverGroup group) {
        this.group = group;
    }

    public GroupValue getGroupValue() {
        return group == null ? null : group.getGroupValue();
    }

    public void setCoverVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    /**
     * Reaches only the group's other covers; in the library the video view also gets it and hands
     * requests such as pause to its event handler.
     */
    protected void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (group != null) {
            group.dispatchReceiverEvent(this, eventCode, bundle);
        }
    }

    public int levelLow(int priority) {
        return priority;
    }

    public int levelMedium(int priority) {
        return (1 << 5) + priority;
    }

    public int levelHigh(int priority) {
        return (1 << 6) + priority;
    }

    public abstract View onCreateCoverView(Context context);

    public int getCoverLevel() {
        return levelLow(0);
    }

    public abstract void onPlayerEvent(int eventCode, Bundle bundle);

    public abstract void onErrorEvent(int eventCode, Bundle bundle);

    public abstract void onReceiverEvent(int eventCode, Bundle bundle);
}
