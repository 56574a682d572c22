/*
 * Shrinks and tilts ViewPager pages by how far they sit from the centre, where position 0 is
 * centred, -1 is one page left and 1 is one page right. Scale is 1 - |position|, floored at 0.85,
 * and rotation is 10 degrees per page of distance. Position 0.1 gives scale 0.9 and rotation -1,
 * while 0.5 gives 0.85 and -5. Left pages turn positive about Y and right pages negative.
 */
package com.welnetro.risk.widget;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

public class RotationPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        final float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        final float rotate = 10 * Math.abs(position);
        // Fully off-screen left pages keep the minimum scale; the right side reaches the same
        // value through the floor in scale.
        if (position <= -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
            page.setRotationY(rotate);
        } else if (position < 0) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(rotate);
        } else if (position >= 0 && position < 1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotate);
        } else if (position >= 1) {
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setRotationY(-rotate);
        }
    }
}
