/*
 * Checks that AsyncImageLoader.release does not recycle a bitmap that a view still shows. A 4x4
 * bitmap is cached under a URL and loaded into a view's background, and only then is the loader
 * released.
 */
package com.prinonix.kungfufinance.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AsyncImageLoaderTest {

    @Test
    public void releaseLeavesTheImageAViewStillShows() {
        String url = "http://127.0.0.1/shown.png";
        // The assertion relies on loadDrawable returning a BitmapDrawable straight from this
        // cached copy, at once.
        new ImageFileCache().saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), url);
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        AsyncImageLoader loader = new AsyncImageLoader();
        view.setBackground(loader.loadDrawable(url, view));

        loader.release();
        assertFalse(((BitmapDrawable) view.getBackground()).getBitmap().isRecycled());
    }
}
