/*
 * Decodes a raw resource with Movie and draws it stretched to the view size. If decoding yields
 * nothing usable, it falls back to a Drawable of the same resource. Playback state is mPlaying
 * plus mStartTime: onDraw derives the frame time from elapsed uptime and keeps scheduling redraws
 * while playing, so the animation loops until stop() returns it to frame 0. Loading a resource
 * always resets the view to the stopped state.
 */
package com.velrodor.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/**
 * 播放 GIF 资源的 View：play() 循环播放，stop() 停在第一帧。资源不是 GIF 时按普通图片静态显示
 */
public class UPGifView extends View {

    private Movie mMovie;
    private Drawable mDrawable;
    private boolean mPlaying;
    private long mStartTime;

    public UPGifView(Context context) {
        super(context);
    }

    public UPGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 设置要显示的资源，设置后停在第一帧 */
    public void setGifResource(int resId) {
        mMovie = null;
        mDrawable = null;
        InputStream is = null;
        try {
            is = getResources().openRawResource(resId);
            mMovie = Movie.decodeStream(is);
        } catch (Exception e) {
            mMovie = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        // A null result or a zero-width movie means the resource is not treated as a GIF, and it
        // is loaded again as an ordinary Drawable.
        if (mMovie == null || mMovie.width() <= 0) {
            mMovie = null;
            mDrawable = ContextCompat.getDrawable(getContext(), resId);
        }
        mPlaying = false;
        invalidate();
    }

    public void play() {
        if (!mPlaying) {
            mPlaying = true;
            // Calling play while already playing keeps the old start time, so the animation
            // continues without restarting.
            mStartTime = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    public void stop() {
        mPlaying = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie != null) {
            int duration = mMovie.duration();
            // The frame time is the elapsed milliseconds modulo the duration, so playback loops.
            // Example: with a duration of 1000, 2350ms after play() the frame at 350 is drawn.
            // When stopped or when the duration is 0, frame 0 is drawn.
            int time = mPlaying && duration > 0 ? (int) ((SystemClock.uptimeMillis() - mStartTime) % duration) : 0;
            mMovie.setTime(time);
            // The scale factors stretch the movie to fill the view on each axis separately,
            // without keeping its aspect ratio.
            float sx = mMovie.width() > 0 ? getWidth() * 1f / mMovie.width() : 1f;
            float sy = mMovie.height() > 0 ? getHeight() * 1f / mMovie.height() : 1f;
            canvas.save();
            canvas.scale(sx, sy);
            mMovie.draw(canvas, 0, 0);
            canvas.restore();
            if (mPlaying) {
                // Requests another frame on the next animation tick. This self-scheduling keeps
                // playback going, and it ends at the first draw after mPlaying turns false.
                postInvalidateOnAnimation();
            }
        } else if (mDrawable != null) {
            mDrawable.setBounds(0, 0, getWidth(), getHeight());
            mDrawable.draw(canvas);
        }
    }
}
