/*
 * Wraps Picasso in a fluent builder. A static load overload creates a loader holding a
 * RequestCreator, chained calls configure that creator, and an into or get call starts the load.
 * The first loader constructed in the process installs the Picasso singleton with a memory cache
 * sized from the heap. When loading into a UPImageLoadTarget, the loader itself acts as the
 * Picasso Target and forwards the three callbacks without Picasso's extra arguments.
 */
package com.velrodor.base.ui.imageloader;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.velrodor.base.utils.UPAndroidUtil;

import java.io.File;
import java.io.IOException;

public final class UPImageLoader implements Target {

    /**
     * Volatile so that the unlocked check in the constructor sees the flag once another thread has
     * set it.
     */
    private static volatile boolean sInited;

    private RequestCreator mRequestCreator;
    private UPImageLoadTarget mTarget;

    private UPImageLoader(Context context) {
        if (!sInited) {
            synchronized (UPImageLoader.class) {
                if (!sInited) {
                    Application appContext = UPAndroidUtil.getAppContext(context);
                    try {
                        // Picasso lets the singleton be set only once and throws if one already
                        // exists, for example when another part of the app created it first. That
                        // exception is swallowed and sInited is still set, so this is not retried.
                        Picasso.setSingletonInstance(
                            new Picasso.Builder(appContext)
                                .memoryCache(new LruCache(calculateMemoryCacheSize(context)))
                                .build()
                        );
                    } catch (Exception ignored) {
                        // Ignored
                    }
                    sInited = true;
                }
            }
        }
    }

    public static UPImageLoader load(Context context, @DrawableRes int resourceId) {
        UPImageLoader loader = new UPImageLoader(context);
        loader.mRequestCreator = Picasso.get().load(resourceId);
        return loader;
    }

    public static UPImageLoader load(Context context, String path) {
        UPImageLoader loader = new UPImageLoader(context);
        // Picasso accepts a null path, which makes no request, but rejects an empty one, so an
        // empty string is turned into null here.
        loader.mRequestCreator = Picasso.get().load(TextUtils.isEmpty(path) ? null : path);
        return loader;
    }

    public static UPImageLoader load(Context context, Uri uri) {
        UPImageLoader loader = new UPImageLoader(context);
        loader.mRequestCreator = Picasso.get().load(uri);
        return loader;
    }

    public static UPImageLoader load(Context context, File file) {
        UPImageLoader loader = new UPImageLoader(context);
        loader.mRequestCreator = Picasso.get().load(file);
        return loader;
    }

    public UPImageLoader config(Bitmap.Config config) {
        mRequestCreator.config(config);
        return this;
    }

    public UPImageLoader placeholder(@DrawableRes int placeholderResId) {
        mRequestCreator.placeholder(placeholderResId);
        return this;
    }

    public UPImageLoader placeholder(Drawable drawable) {
        mRequestCreator.placeholder(drawable);
        return this;
    }

    public UPImageLoader error(@DrawableRes int errorResId) {
        mRequestCreator.error(errorResId);
        return this;
    }

    public UPImageLoader error(Drawable errorDrawable) {
        mRequestCreator.error(errorDrawable);
        return this;
    }

    public UPImageLoader into(ImageView view) {
        return into(view, null);
    }

    /**
     * Without a callback the plain into is used. With one, an adapter maps Picasso's onError,
     * dropping its exception, to the no-argument onError.
     */
    public UPImageLoader into(ImageView view, final UPImageLoadCallback callback) {
        if (callback == null) {
            mRequestCreator.into(view);
        } else {
            mRequestCreator.into(view, new Callback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onError(Exception e) {
                    callback.onError();
                }
            });
        }
        return this;
    }

    /**
     * Picasso holds Targets only by weak reference, so the caller should keep the returned loader
     * until the load finishes, or the callbacks may never arrive.
     */
    public UPImageLoader into(UPImageLoadTarget target) {
        mTarget = target;
        mRequestCreator.into(this);
        return this;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        if (mTarget != null) {
            mTarget.onBitmapLoaded(bitmap);
        }
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        if (mTarget != null) {
            mTarget.onBitmapFailed(errorDrawable);
        }
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        if (mTarget != null) {
            mTarget.onPrepareLoad(placeHolderDrawable);
        }
    }

    /**
     * Loads synchronously on the calling thread, which Picasso refuses on the main thread. An
     * IOException yields null instead of propagating.
     */
    public Bitmap get() {
        try {
            return mRequestCreator.get();
        } catch (IOException ex) {
            return null;
        }
    }

    public UPImageLoader resize(int targetWidth, int targetHeight) {
        // onlyScaleDown leaves images that are already smaller than the target size at their own
        // size instead of enlarging them.
        mRequestCreator.resize(targetWidth, targetHeight).onlyScaleDown();
        return this;
    }

    /**
     * Example: a memory class of 64 MB gives 64 * 1048576 / 7 = 9586980 bytes, under the cap,
     * while 192 MB gives about 27 MB, which is capped at 10 MB. Any failure reading the memory
     * class falls back to the 10 MB cap.
     */
    private int calculateMemoryCacheSize(Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
            // Target ~15% of the available heap.
            return Math.min(10 * 1024 * 1024, (int) (1024L * 1024L * memoryClass / 7));
        } catch (Exception e) {
            return 10 * 1024 * 1024;
        }
    }
}
