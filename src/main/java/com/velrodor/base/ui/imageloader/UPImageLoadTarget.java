/*
 * Receives the loaded bitmap, the error drawable on failure, or the placeholder before loading
 * starts.
 */
package com.velrodor.base.ui.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface UPImageLoadTarget {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Drawable errorDrawable);

    void onPrepareLoad(Drawable placeHolderDrawable);
}
