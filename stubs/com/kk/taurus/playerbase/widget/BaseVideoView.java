// Stand-in for PlayerBase's com.kk.taurus.playerbase.widget.BaseVideoView (not served), a video
// renderer: a plain view container that shows its covers and keeps the source and the play state;
// it decodes nothing, so the position and duration stay 0.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

public class BaseVideoView extends FrameLayout {
    public static final int PLAYER_EVENT_ON_START = -99004;
    public static final int PLAYER_EVENT_ON_PAUSE = -99005;
    public static final int PLAYER_EVENT_ON_RESUME = -99006;
    public static final int PLAYER_EVENT_ON_STOP = -99007;

    private ReceiverGroup receiverGroup;
    private OnVideoViewEventHandler eventHandler;
    private DataSource dataSource;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private boolean playing;

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only kept; nothing is drawn, so the ratio changes no layout.
     */
    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        this.receiverGroup = receiverGroup;
        removeAllViews();
        for (BaseCover cover : receiverGroup.getReceivers()) {
            addView(cover.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Kept but never called here: cover requests don't reach it, unlike the library.
     */
    public void setEventHandler(OnVideoViewEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Only stores the source; the library also hands it to its player to open.
     */
    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public boolean isPlaying() {
        return playing;
    }

    private void playerEvent(int eventCode) {
        if (receiverGroup != null) {
            for (BaseCover cover : receiverGroup.getReceivers()) {
                cover.onPlayerEvent(eventCode, new Bundle());
            }
        }
    }

    public void start() {
        playing = dataSource != null;
        if (playing) playerEvent(PLAYER_EVENT_ON_START);
    }

    public void pause() {
        playing = false;
        playerEvent(PLAYER_EVENT_ON_PAUSE);
    }

    public void resume() {
        playing = dataSource != null;
        playerEvent(PLAYER_EVENT_ON_RESUME);
    }

    public void stop() {
        playing = false;
        playerEvent(PLAYER_EVENT_ON_STOP);
    }

    public void stopPlayback() {
        stop();
        dataSource = null;
    }

    public int getCurrentPosition() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }
}
