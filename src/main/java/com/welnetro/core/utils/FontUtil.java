/*
 * Loads the bold font from the app assets, creating a new Typeface on every call.
 */
package com.welnetro.core.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.ref.WeakReference;

public class FontUtil {


    public static Typeface getMisoBoldTypeface(Context context) {
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);
        return Typeface.createFromAsset(contextWeakReference.get().getAssets(), "miso-bold.ttf");
    }

}
