package com.welnetro.core.bridge.wrapper;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;

public class WrapperUtils {

    /**
     *  Unwrap wrapped objects
     * @param savedInstanceState bundle to hold saved instance state
     */
    public static void unwrapOptimizedObjects(@NonNull Bundle savedInstanceState) {
        // Reverses wrapOptimizedObjects. Each BitmapWrapper becomes its Bitmap again, and other
        // values stay as they are.
        for (String key : savedInstanceState.keySet()) {
            if (savedInstanceState.get(key) instanceof BitmapWrapper) {
                // Only existing keys are overwritten, so the key set being iterated keeps its
                // size.
                savedInstanceState.putParcelable(key, ((BitmapWrapper) savedInstanceState.get(key)).getBitmap());
            }
        }
    }

    /**
     *  Wrap optimized objects
     * @param outState bundle to hold saved instance state
     */
    public static void wrapOptimizedObjects(@NonNull Bundle outState) {
        for (String key : outState.keySet()) {
            // Only top-level Bitmap values are wrapped. Bitmaps inside nested bundles or lists are
            // left as they are.
            if (outState.get(key) instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) outState.get(key);
                outState.putParcelable(key, new BitmapWrapper(bitmap));
            }
        }
    }
}
