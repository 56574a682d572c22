// Stand-in for jfeinstein's SlidingMenu (com.jeremyfeinstein.slidingmenu), which no registry serves.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A left menu laid over the activity's content: showMenu() shows it, showContent() hides it.
 * The menu leaves the behind offset of the content uncovered; touching that edge closes it.
 */
public class SlidingMenu extends RelativeLayout {
    public static final int LEFT = 0;
    public static final int SLIDING_CONTENT = 1;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_NONE = 2;

    public interface OnOpenedListener {
        void onOpened();
    }

    private final FrameLayout menuFrame;
    private int behindOffset;
    private OnOpenedListener openedListener;

    public SlidingMenu(Activity activity) {
        super(activity);
        menuFrame = new FrameLayout(activity);
        addView(menuFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> showContent());
        setVisibility(GONE);
    }

    /**
     * Ignored here; the library uses it to pick the menu's side.
     */
    public void setMode(int mode) {
    }

    /**
     * No shadow is drawn in this stub, unlike the library.
     */
    public void setShadowWidthRes(int resId) {
    }

    public void setShadowDrawable(int resId) {
    }

    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        ((LayoutParams) menuFrame.getLayoutParams()).rightMargin = behindOffset;
    }

    /**
     * No fade is drawn here, unlike the library.
     */
    public void setFadeDegree(float degree) {
    }

    /**
     * Ignored: no swipe opens the menu here, unlike the library.
     */
    public void setTouchModeAbove(int mode) {
    }

    /** Lays the menu over the activity's content view. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutId) {
        menuFrame.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, menuFrame, true);
        menuFrame.setClickable(true);
    }

    public void setOnOpenedListener(OnOpenedListener listener) {
        openedListener = listener;
    }

    public void showMenu() {
        setVisibility(VISIBLE);
        bringToFront();
        if (openedListener != null) {
            openedListener.onOpened();
        }
    }

    public void showContent() {
        setVisibility(GONE);
    }

    public boolean isMenuShowing() {
        return getVisibility() == VISIBLE;
    }

    public boolean isSecondaryMenuShowing() {
        return false;
    }
}
