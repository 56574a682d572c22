/*
 * Builds a two-state background from one drawable resource loaded twice.
 */
package com.prinonix.kungfufinance.base;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Gives a view the drawable as its background, drawn darker while the view is pressed.
 */
public class BackgroundHelper {

    public static void setBackgroundEffect(View view, int drawableRes) {
        Drawable normal = ContextCompat.getDrawable(view.getContext(), drawableRes);
        // mutate() gives this copy its own state, so the gray filter does not darken the normal
        // copy loaded from the same resource.
        Drawable pressed = ContextCompat.getDrawable(view.getContext(), drawableRes).mutate();
        pressed.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        StateListDrawable states = new StateListDrawable();
        // Order matters: the empty state set matches every state, so added first it would hide the
        // pressed entry.
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[0], normal);
        view.setBackground(states);
    }
}
