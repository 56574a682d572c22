/*
 * Decodes an image file in two passes. A bounds-only pass reads the image size, a power-of-two
 * sample size is then chosen against the screen size, and a second pass does the real decode.
 */
package com.velrodor.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * 图片工具
 */
public final class UPImageUtil {

    private UPImageUtil() {
    }

    /**
     * 解码图片文件，按屏幕尺寸缩小采样；文件不存在或无法解码时返回 null
     */
    public static Bitmap decodeFile(Context context, File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int maxWidth = UPScreenUtil.getScreenWidth(context);
            int maxHeight = UPScreenUtil.getScreenHeight(context);
            int sample = 1;
            // The sample doubles while the halved image is still at least the screen size in
            // either dimension. For a 4000x3000 image on a 1080x1920 screen, the loop stops at 2,
            // because 1000 < 1080 and 750 < 1920. A zero screen size keeps the sample at 1.
            while (maxWidth > 0 && maxHeight > 0
                    && (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight)) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
