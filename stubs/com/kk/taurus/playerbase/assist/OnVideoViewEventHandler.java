// Stand-in for PlayerBase's com.kk.taurus.playerbase.assist.OnVideoViewEventHandler (not served):
// what a video view does on its covers' requests (pause, resume, stop, retry).
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.widget.BaseVideoView;

public class OnVideoViewEventHandler {
    public static final int REQUEST_PAUSE = -102;
    public static final int REQUEST_RESUME = -103;
    public static final int REQUEST_STOP = -111;
    public static final int REQUEST_RETRY = -106;

    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
        switch (eventCode) {
            case REQUEST_PAUSE:
                assist.pause();
                break;
            case REQUEST_RESUME:
                assist.resume();
                break;
            case REQUEST_STOP:
                assist.stop();
                break;
            case REQUEST_RETRY:
                requestRetry(assist, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Ignores the bundle and restarts from the beginning; the library replays from a position the
     * bundle can carry.
     */
    public void requestRetry(BaseVideoView assist, Bundle bundle) {
        assist.stop();
        assist.start();
    }
}
