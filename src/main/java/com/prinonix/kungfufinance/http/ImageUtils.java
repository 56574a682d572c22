/*
 * Decodes image bytes or resources at a reduced size by reading the bounds first and then picking
 * a power-of-two sample size. It also redraws bitmaps through a clamped BitmapShader to cut them
 * into circles or rounded rectangles. Each draw method returns a new ARGB_8888 bitmap, and returns
 * null for null input.
 */
package com.prinonix.kungfufinance.http;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Decodes images no larger than needed for the target size, and cuts them round or with rounded
 * corners.
 */
public class ImageUtils {

    public static Bitmap decodeSampledBitmapFromBytes(byte[] data, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight; the second decode, with
        // inJustDecodeBounds reset, decodes the pixels at the chosen sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static Bitmap decodeSampledBitmapFromResId(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /** The largest power of two that keeps both sides at least the requested size (1 for a size of 0). */
    private static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sample = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sample;
        }
        // Doubles the sample while both sides would stay at or above the requested size. For
        // example, a 4000x3000 image requested at 1000x700 goes from 1 to 2 (2000, 1500) to 4
        // (1000, 750); 8 would give a width of 500, so the result is 4.
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        return sample;
    }

    /** The centre square of the bitmap, cut to a circle. */
    public static Bitmap drawCircleImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Crops the centre: a 300x200 bitmap gives a size of 200 and offsets of 50 and 0.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                (bitmap.getHeight() - size) / 2, size, size);
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // A centre and radius of size/2 make the circle touch all four edges of the square.
        new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, shaderPaint(square));
        return out;
    }

    public static Bitmap drawRoundCornerImage(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radius, radius,
                shaderPaint(bitmap));
        return out;
    }

    /** Rounds the two top corners only. */
    public static Bitmap drawTopCornerImage(Bitmap bitmap, int radius) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = shaderPaint(bitmap);
        canvas.drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        // The plain rect repaints from y = radius downward, which squares the bottom corners; with
        // radius 20 and height 100 it covers 20 to 100. Math.min keeps its top inside the bitmap
        // when radius exceeds the height.
        canvas.drawRect(0, Math.min(radius, h), w, h, paint);
        return out;
    }

    private static Paint shaderPaint(Bitmap bitmap) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP on both axes only affects areas outside the bitmap's edges, and every shape drawn
        // here fits within them.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        return paint;
    }
}
