// Stand-in for the CommonVideoView widget (com.qiangyu.test.commonvideoview), which no registry serves.
package com.qiangyu.test.commonvideoview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

/** A VideoView in a frame that reports when it is prepared and how far it has played. */
public class CommonVideoView extends FrameLayout {

    public interface OnPreparedCallback {
        void onPrepared();
    }

    private final VideoView videoView;
    private int normalWidth, normalHeight;

    public CommonVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoURI(Uri uri) {
        videoView.setVideoURI(uri);
    }

    public void setCallback(OnPreparedCallback callback) {
        videoView.setOnPreparedListener(mp -> callback.onPrepared());
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    public void start() {
        videoView.start();
    }

    public void stop() {
        videoView.pause();
    }

    public void setFullScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        normalWidth = params.width;
        normalHeight = params.height;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
    }

    public void setNormalScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = normalWidth;
        params.height = normalHeight;
        setLayoutParams(params);
    }

    /** The position reached, as m:ss. */
    public String getEndTime() {
        int s = videoView.getCurrentPosition() / 1000;
        return s / 60 + ":" + String.format("%02d", s % 60);
    }

    /** The share of the video played, in whole percent. */
    public String getPercent() {
        int duration = videoView.getDuration();
        return duration > 0 ? videoView.getCurrentPosition() * 100 / duration + "%" : "0%";
    }
}
