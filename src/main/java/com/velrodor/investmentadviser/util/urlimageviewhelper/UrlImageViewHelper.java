/*
 * Loads URL images into ImageViews with a shared memory cache. A cache hit is shown at once; a
 * miss clears the view and downloads on a two-thread pool. The worker caches the bitmap and posts
 * it to the main thread, which shows it only if the view's tag still holds that URL.
 */
package com.velrodor.investmentadviser.util.urlimageviewhelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 按地址加载网络图片到ImageView，内存缓存已加载的图片
 */
public final class UrlImageViewHelper {
    /**
     * Capacity is one eighth of the VM's maximum heap, counted in bytes through sizeOf. For
     * example, a 256 MB heap gives a 32 MB cache, and the least recently used bitmaps are evicted
     * beyond that.
     */
    private static final LruCache<String, Bitmap> sCache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(2);
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private UrlImageViewHelper() {
    }

    public static void setUrlDrawable(final ImageView imageView, final String url) {
        // The tag is set first, even for null, so a download started earlier for another URL finds
        // a mismatch and does not overwrite this view.
        imageView.setTag(url);
        if (url == null) {
            imageView.setImageDrawable(null);
            return;
        }
        Bitmap cached = sCache.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageDrawable(null);
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap == null) {
                    return;
                }
                sCache.put(url, bitmap);
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 控件已被复用加载其他地址时不覆盖
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
