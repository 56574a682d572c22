/*
 * Downloads an image on a background thread, caches the decoded bitmap in a process-wide LRU cache
 * keyed by URL, and then resizes the target ImageView to the screen width. The view and context
 * are held weakly, so a pending task does not keep a closed screen alive. On the UI thread, the
 * result is applied only if the view still exists and its tag still equals the URL, because a
 * recycled view may have been reused for another image.
 */
package com.welnetro.fund.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.welnetro.core.utils.ImageUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

public class ImageAsyncTask extends AsyncTask<String, Void, Bitmap> {

    /**
     * Shared by all tasks and created by the first constructor call; its size is counted in bytes
     * through sizeOf.
     */
    private static LruCache<String, Bitmap> cache;

    /**
     * The first bitmap stored for a URL keeps its entry, and later copies are dropped.
     */
    private static void addIntoCache(Bitmap bitmap, String url) {
        if (getFromCache(url) == null) {
            cache.put(url, bitmap);
        }
    }

    public static Bitmap getFromCache(String url) {
        return cache.get(url);
    }

    private WeakReference<ImageView> imageViewWeakReference;
    private WeakReference<Context> contextWeakReference;
    private String urlpath;

    public ImageAsyncTask(String url, ImageView imageView, Context context) {
        urlpath = url;
        imageViewWeakReference = new WeakReference<>(imageView);
        contextWeakReference = new WeakReference<>(context);
        if (cache != null) {
            return;
        }
        // Limits the cache to a quarter of the maximum heap in bytes; for example, a 256 MB heap
        // allows 64 MB of bitmaps.
        int maxSize = (int) Runtime.getRuntime().maxMemory() / 4;
        cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    @Override
    protected Bitmap doInBackground(String... url) {
        Bitmap bitmap = getFromCache(urlpath);
        if (bitmap != null)
            return bitmap;
        InputStream in = null;
        try {
            URLConnection connection = new URL(urlpath).openConnection();
            connection.connect();
            in = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(in);

            // decodeStream returns null for data it cannot decode; such a result is not cached and
            // is returned as null.
            if (bitmap != null) {
                addIntoCache(bitmap, urlpath);
            }
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        // Reached only after an IOException.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            ImageView imageView = this.imageViewWeakReference.get();
            if (imageView != null) {
                if (imageView.getTag().equals(this.urlpath)) {
                    Context context = this.contextWeakReference.get();
                    int mWidthB = bitmap.getWidth();
                    int mHeightB = bitmap.getHeight();
                    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                    int mWidthW = windowManager.getDefaultDisplay().getWidth();
                    // Keeps the aspect ratio when the image fills the screen width. For example,
                    // an 800x400 bitmap on a 1080-wide screen gives 400*1080/800 = 540; the
                    // integer division runs before the result is widened.
                    double mHeightW = mHeightB * mWidthW / mWidthB;
                    //根据新获取的宽高调整图片
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = mWidthW;
                    params.height = (int) mHeightW;
                    imageView.setLayoutParams(params);
                    // The decoded bitmap is used only to work out the size; the image itself is
                    // handed to ImageUtils.load by URL.
                    ImageUtils.load(imageView, urlpath);
                }
            }
        }
    }
}
