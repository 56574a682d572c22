/*
 * An ImageView that downloads a bitmap from a URL on an AsyncTask. It scales the bitmap down to a
 * target size and can crop it to a centered circle. Decoded bitmaps go into a process-wide LRU
 * cache of soft references keyed by URL, which every instance shares under a lock on the cache.
 * Only one load per view is active: a new URL or detaching from the window cancels the previous
 * task. Pressing the view dims it.
 */
package com.velrodor.sdk.hybrid.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpRequest;
import com.velrodor.taf.http.HttpResponse;

import java.io.IOException;
import java.lang.ref.SoftReference;

public class WebImageView extends ImageView {
    /**
     * sizeOf is not overridden, so the limit counts entries rather than bytes. The SoftReference
     * values can be cleared by the garbage collector, and a cleared entry is removed the next time
     * it is looked up.
     */
    private static LruCache<String, SoftReference<Bitmap>> sCache = new LruCache<>(8 * 1024 * 1024);

    private int mScaleHeight;
    private int mScaleWidth;
    private boolean mNeedRound;
    /**
     * The load currently in flight for this view. It is replaced on every setImageWithURL and
     * nulled when cancelled.
     */
    private ImageLoadTask mImageLoadTask;
    private OnLoadFinishListener mOnLoadFinishListener;

    public WebImageView(Context context) {
        super(context);
    }

    public WebImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach keeps a late result from being set on a view that is no longer
        // shown.
        cancelImageLoadTask();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // A disabled view keeps whatever alpha it last had.
        if (!isEnabled()) {
            return;
        }

        boolean isPressed = false;
        int[] stateSpec = getDrawableState();
        if (stateSpec != null) {
            for (int state : stateSpec) {
                if (state == android.R.attr.state_pressed) {
                    isPressed = true;
                    break;
                }
            }
        }
        // Half alpha while any pressed state is present, full alpha otherwise.
        setAlpha(isPressed ? 0.5f : 1.0f);
    }

    public void setImageWithURL(String url, int scaleWidth, int scaleHeight) {
        setImageWithURL(url, scaleWidth, scaleHeight, false);
    }

    public void setImageWithURL(String url, int scaleWidth, int scaleHeight, boolean needRound) {
        // The background task reads these fields when it decodes, so they must be set before the
        // task starts.
        mScaleWidth = scaleWidth;
        mScaleHeight = scaleHeight;
        mNeedRound = needRound;

        cancelImageLoadTask();
        // The old image is cleared at once. An empty URL therefore leaves the view blank and never
        // calls the load listener.
        setImageDrawable(null);
        if (!TextUtils.isEmpty(url)) {
            mImageLoadTask = new ImageLoadTask(url);
            mImageLoadTask.execute();
        }
    }

    public void setOnLoadFinishListener(OnLoadFinishListener l) {
        mOnLoadFinishListener = l;
    }

    private void cancelImageLoadTask() {
        // cancel(true) also interrupts the worker thread. The reference is dropped either way, so
        // a finished task is simply forgotten.
        if (mImageLoadTask != null && mImageLoadTask.getStatus() != AsyncTask.Status.FINISHED) {
            mImageLoadTask.cancel(true);
        }
        mImageLoadTask = null;
    }

    /**
     * Decodes in two passes. The first pass reads only the bounds, and the second pass decodes
     * with a sample size chosen so that the image fits in maxWidth x maxHeight. A zero bound is
     * replaced by the screen size.
     */
    private Bitmap decodeBitmap(Context context, byte[] data, int maxWidth, int maxHeight) throws IOException {
        final BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, opts);

        int[] widthAndHeight = getScreenWidthAndHeight(context);
        if (maxHeight == 0) {
            maxHeight = widthAndHeight[1];
        }
        if (maxWidth == 0) {
            maxWidth = widthAndHeight[0];
        }
        if (opts.outHeight > maxHeight || opts.outWidth > maxWidth) {
            // For a 1000x3000 image and bounds of 500x1000: ceil(3000/1000)=3 and
            // ceil(1000/500)=2, so inSampleSize is 3. The larger ratio wins so that both sides
            // fit; the decoder may round the value down to a power of two.
            opts.inSampleSize = Math.max((int) Math.ceil(opts.outHeight / (float) maxHeight), (int) Math.ceil(opts.outWidth / (float) maxWidth));
        } else {
            opts.inSampleSize = 1;
        }
        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
    }

    /**
     * Returns a bitmap the same size as the input, with only a centered circle of the image kept
     * and the rest transparent. For 300x200: clipSize = 50, rect = (50,0,250,200), and roundPx =
     * 100, half the short side, so the rounded rect is a circle.
     */
    private Bitmap makeRoundCorner(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap output = null;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // centered square region, used both as source and destination
        Rect rect;
        float roundPx = 0;

        if (width > height) {
            int clipSize = (width - height) / 2;
            rect = new Rect(clipSize, 0, clipSize + height, height);
            roundPx = height / 2;
        } else if (height > width) {
            int clipSize = (height - width) / 2;
            rect = new Rect(0, clipSize, width, clipSize + width);
            roundPx = width / 2;
        } else {
            rect = new Rect(0, 0, width, height);
            roundPx = height / 2;
        }
        output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps the source pixels only where the circle was painted, so the grey fill color
        // never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    private static int[] getScreenWidthAndHeight(Context context) {
        try {
            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metric = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metric);
            return new int[]{metric.widthPixels, metric.heightPixels};
        } catch (Exception e) {
            // Any failure gives 0 for both sides.
            return new int[]{0, 0};
        }
    }

    class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
        private final String mUrl;

        public ImageLoadTask(String url) {
            mUrl = url;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            // Cancellation is checked again before each costly step: the cache lookup, the
            // download, the decode and the rounding.
            if (isCancelled()) {
                return null;
            }
            Bitmap bmp = null;
            synchronized (WebImageView.sCache) {
                final SoftReference<Bitmap> ref = sCache.get(mUrl);
                if (ref != null) {
                    bmp = ref.get();
                    if (bmp == null) {
                        // A reference whose bitmap was collected is removed, so that entry falls
                        // through to a fresh download.
                        sCache.remove(mUrl);
                    }
                }
            }
            if (!isCancelled() && bmp == null) {
                try {
                    // The request is made with a timeout of 10 * 1000. Any exception from the
                    // request or the decode is caught below and leaves bmp null.
                    HttpResponse rsp = HttpClient.defaultHttpClient().sendRequest(HttpRequest.get(mUrl, 10 * 1000));
                    if (!isCancelled() && rsp.isSuccessful()) {
                        // The cache key is the URL alone. A later request for the same URL with a
                        // different scale size reuses the bitmap first decoded.
                        bmp = decodeBitmap(getContext(), rsp.data(), mScaleWidth, mScaleHeight);
                        if (bmp != null) {
                            synchronized (WebImageView.sCache) {
                                sCache.put(mUrl, new SoftReference<>(bmp));
                            }
                        }
                    }
                } catch (Exception e) {
                    bmp = null;
                }
            }
            // Rounding happens after caching, so the cache always holds the unrounded bitmap and
            // round and square views can share one entry.
            if (!isCancelled() && bmp != null && mNeedRound) {
                bmp = makeRoundCorner(bmp);
            }
            return bmp;
        }

        @Override
        protected void onPostExecute(Bitmap bmp) {
            // The image and the load listener are applied only for a successful, uncancelled load.
            // A failed load leaves the view blank and calls no listener.
            if (!isCancelled() && bmp != null) {
                setImageBitmap(bmp);
                if (mOnLoadFinishListener != null) {
                    mOnLoadFinishListener.onLoadFinish();
                }
            }
        }
    }

    public interface OnLoadFinishListener {
        void onLoadFinish();
    }
}
