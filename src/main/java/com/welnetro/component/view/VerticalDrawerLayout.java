/*
 * Treats the last child of a FrameLayout as a drawer that slides by animating translationY.
 * Closed, it sits fully above the top edge; open, it sits at its laid-out position. openDrawerView
 * and closeDrawer both go through slideTo, which flips the open flag at once and animates,
 * reporting progress and state to the DrawerListener. onLayout keeps the drawer at its resting
 * position whenever no animation is running.
 */
package com.welnetro.component.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A drawer that drops down from the top over the content. The last child is the drawer; it starts
 * hidden above the top edge.
 */
public class VerticalDrawerLayout extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    private DrawerListener drawerListener;
    private boolean open;
    private ValueAnimator animator;

    public VerticalDrawerLayout(Context context) {
        super(context);
    }

    public VerticalDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener drawerListener) {
        this.drawerListener = drawerListener;
    }

    /**
     * Returns null when there are no children, and its callers then do nothing.
     */
    private View getDrawerView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View drawer = getDrawerView();
        // Layout must not move the drawer during an animation, or it would jump mid-slide.
        // Otherwise a closed drawer is moved up by its full current height, which follows any
        // change in height.
        if (drawer != null && (animator == null || !animator.isRunning())) {
            drawer.setTranslationY(open ? 0 : -drawer.getHeight());
        }
    }

    public boolean isDrawerOpen() {
        return open;
    }

    public void openDrawerView() {
        slideTo(true);
    }

    public void closeDrawer() {
        slideTo(false);
    }

    private void slideTo(final boolean toOpen) {
        final View drawer = getDrawerView();
        // Asking for the state already requested does nothing. open is set before the animation,
        // so isDrawerOpen reports the target at once.
        if (drawer == null || open == toOpen) {
            return;
        }
        open = toOpen;
        if (animator != null) {
            // Listeners are removed before cancel so the abandoned slide's end callback does not
            // report opened or closed.
            animator.removeAllListeners();
            animator.cancel();
        }
        // The minimum of 1 keeps the offset division finite for a drawer with zero height. The
        // slide starts from the current translation, so reversing mid-slide continues from where
        // the drawer is.
        final float height = Math.max(drawer.getHeight(), 1);
        animator = ValueAnimator.ofFloat(drawer.getTranslationY(), toOpen ? 0 : -height);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            drawer.setTranslationY(value);
            if (drawerListener != null) {
                // The offset runs from 0 when closed to 1 when open. With height 200, a
                // translation of -50 gives 1 + (-50 / 200) = 0.75.
                drawerListener.onDrawerSlide(drawer, 1 + value / height);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (drawerListener != null) {
                    drawerListener.onDrawerStateChanged(STATE_IDLE);
                    if (toOpen) {
                        drawerListener.onDrawerOpened(drawer);
                    } else {
                        drawerListener.onDrawerClosed(drawer);
                    }
                }
            }
        });
        if (drawerListener != null) {
            drawerListener.onDrawerStateChanged(STATE_SETTLING);
        }
        animator.start();
    }
}
