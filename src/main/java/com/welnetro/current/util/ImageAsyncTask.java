/*
 * Downloads an image on a background thread, keeps decoded bitmaps in a process-wide LRU cache
 * keyed by URL, and on the UI thread sizes the target ImageView to the screen width while keeping
 * the image's aspect ratio. The cache is static, built by the first constructed task and shared by
 * all later ones. The view and context are held weakly. The view is resized only if its tag still
 * equals the URL, so a view rebound to another URL is left alone; the view and URL are then passed
 * to ImageUtils.load.
 */
package com.welnetro.current.util;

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
    private String urlpath;
    private WeakReference<ImageView> imageViewWeakReference;
    private WeakReference<Context> contextWeakReference;
    /**
     * Null until the first task is constructed, so getFromCache needs a prior constructor call.
     */
    private static LruCache<String, Bitmap> cache;

    private static void addIntoCache(Bitmap bitmap, String url) {
        // The first bitmap stored for a URL is kept; a later download of the same URL does not
        // replace the entry.
        if (getFromCache(url) == null) {
            cache.put(url, bitmap);
        }
    }

    public static Bitmap getFromCache(String url) {
        return cache.get(url);
    }

    /**
     * 异步加载图片
     *
     * @param urlpath   根据url地址加载图片
     * @param imageView 加载完成之后显示的控件
     * @param context   当前的上下文
     */
    public ImageAsyncTask(String urlpath, ImageView imageView, Context context) {
        this.urlpath = urlpath;
        this.imageViewWeakReference = new WeakReference<>(imageView);
        this.contextWeakReference = new WeakReference<>(context);
        if (cache != null) {
            return;
        }
        // The cast applies to maxMemory() before dividing, and sizeOf counts bytes, so a 256 MiB
        // heap gives a 64 MiB budget.
        int memoryCache = (int) Runtime.getRuntime().maxMemory() / 4;
        cache = new LruCache<String, Bitmap>(memoryCache) {

            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        Bitmap bitmap = getFromCache(urlpath);
        if (bitmap != null) {
            return bitmap;
        }
        InputStream is = null;
        try {
            URL url = new URL(urlpath);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            is = urlConnection.getInputStream();
            // An undecodable stream yields null, which is neither cached nor shown.
            bitmap = BitmapFactory.decodeStream(is);
            if (bitmap != null) {
                addIntoCache(bitmap, urlpath);
            }

            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (bitmap != null) {
            ImageView imageView = imageViewWeakReference.get();
            if (imageView != null && imageView.getTag().equals(urlpath)) {
                Context context = contextWeakReference.get();
                int b_w = bitmap.getWidth();
                int b_h = bitmap.getHeight();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                int currentWidth = wm.getDefaultDisplay().getWidth();
                // b_h * currentWidth / b_w is integer division, truncated before it becomes a
                // double: a 1000x333 bitmap on a 1080-pixel screen gives 359640 / 1000 = 359.
                double rate = b_h * currentWidth / b_w;
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                lp.width = currentWidth;
                lp.height = (int) (rate);
                imageView.setLayoutParams(lp);
                ImageUtils.load(imageView, urlpath);
            }
        }
    }

}
