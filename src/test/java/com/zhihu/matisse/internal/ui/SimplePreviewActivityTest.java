/*
 * Calls SimplePreviewActivity.start from a plain activity with two image URLs and index 1, then
 * captures the intent it would start. The preview is built from that intent, and the test checks
 * that the pager holds both images and opens on the second one.
 */
package com.zhihu.matisse.internal.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.squareup.picasso.PicassoProvider;
import com.zhihu.matisse.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SimplePreviewActivityTest {

    @Test
    public void opensOnTheChosenImage() {
        // The system creates the providers of the manifest at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.prinonix.kungfufinance.com.squareup.picasso");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SimplePreviewActivity.start(from,
                new ArrayList<>(Arrays.asList("http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png")), 1);
        // Robolectric records started intents instead of launching them, so this returns the
        // intent that start built.
        Intent started = shadowOf(from).getNextStartedActivity();

        SimplePreviewActivity activity = Robolectric.buildActivity(SimplePreviewActivity.class, started).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        // Index 1 is the second URL, matching the last argument passed to start.
        assertEquals(1, pager.getCurrentItem());
    }
}
